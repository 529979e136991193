// Host IDE stand-in.
package com.intellij.sql.psi.impl

import com.intellij.psi.*
import com.intellij.psi.tree.IElementType
import com.intellij.psi.util.*
import com.intellij.sql.psi.*

open class SqlCollectionLiteralExpressionImpl(elementType: IElementType) : SqlExpression() {
  open fun processDeclarations(processor: SqlScopeProcessor, state: ResolveState, lastParent: PsiElement?, place: PsiElement) =
    children.all { processor.execute(it, state) }
  fun isParentOf(element: PsiElement) = this in element.parents(false)
  fun getMapLiteralType() = "MAP<${children.filterIsInstance<SqlExpression>().joinToString { it.dasType }}>"
}

class SqlChildren(private val element: PsiElement) {
  fun <T> filter(type: Class<T>) = element.children.filterIsInstance(type)
}

object SqlImplUtil {
  val sqlChildren = ::SqlChildren
}

object typeSystem {
  fun createUnionArrayType(types: List<String>) = "ARRAY<${types.distinct().joinToString()}>"
}
