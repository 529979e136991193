// Host IDE stand-in.
package com.intellij.psi

open class PsiElement {
  var parent: PsiElement? = null
  val children = mutableListOf<PsiElement>()
}

/**
 * Returns the receiver, unlike PsiElement.add, which returns the added element.
 */
fun <T : PsiElement> T.add(vararg elements: PsiElement) = apply { elements.forEach { children += it; it.parent = this } }

class ResolveState
