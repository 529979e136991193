// Host IDE stand-in.
package com.intellij.psi.util

import com.intellij.psi.PsiElement

fun PsiElement.parents(withSelf: Boolean) = generateSequence(if (withSelf) this else parent) { it.parent }
