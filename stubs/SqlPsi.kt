// Host IDE stand-in.
package com.intellij.sql.psi

import com.intellij.psi.*

open class SqlExpression(private val type: String = "") : PsiElement() {
  val dasType get() = computeDasType()
  open fun computeDasType() = type
}

class SqlAsExpression : PsiElement()
class SqlSelectClause : PsiElement()
class SqlSetAssignment : PsiElement()

class SqlScopeProcessor : ArrayList<PsiElement>() {
  /**
   * Always true; real processors return false to stop.
   */
  fun execute(element: PsiElement, state: ResolveState) = add(element)
}
