// Host IDE stand-in.
package com.intellij.psi.tree

class IElementType
