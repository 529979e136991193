/*
 * Makes a Mongo-dialect map literal act as a resolve scope and gives it a map type. A lookup from
 * inside the literal resolves to the literal itself when the literal sits in a SELECT clause.
 * Elsewhere the lookup falls back to the inherited collection-literal scope.
 */
package com.intellij.sql.dialects.mongo.psi

import com.intellij.database.types.DasType
import com.intellij.psi.PsiElement
import com.intellij.psi.ResolveState
import com.intellij.psi.tree.IElementType
import com.intellij.psi.util.parents
import com.intellij.sql.psi.SqlAsExpression
import com.intellij.sql.psi.SqlScopeProcessor
import com.intellij.sql.psi.SqlSelectClause
import com.intellij.sql.psi.SqlSetAssignment
import com.intellij.sql.psi.impl.SqlCollectionLiteralExpressionImpl

class MongoSqlMapLiteral(elementType: IElementType) : SqlCollectionLiteralExpressionImpl(elementType) {
  override fun processDeclarations(processor: SqlScopeProcessor, state: ResolveState, lastParent: PsiElement?, place: PsiElement): Boolean {
    // A place outside this literal is not handled here, and returning true lets the walk go on to
    // outer scopes.
    if (!isParentOf(place)) return true
    if (!inSelectClause()) return super.processDeclarations(processor, state, lastParent, place)

    // Hands the literal itself to the processor, whose result decides whether the walk continues.
    return resolveKeyToSelf(processor, state)
  }

  private fun resolveKeyToSelf(processor: SqlScopeProcessor, state: ResolveState) = processor.execute(this, state)

  // Skips enclosing aliases, nested literals and set assignments; true if the first other ancestor is a SELECT clause
  private fun inSelectClause(): Boolean = parents(false).firstOrNull {it !is SqlAsExpression && it !is SqlCollectionLiteralExpressionImpl && it !is SqlSetAssignment} is SqlSelectClause

  override fun computeDasType(): DasType = getMapLiteralType()
}
