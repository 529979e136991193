/*
 * Types a Mongo-dialect array literal by taking the type of each child expression and combining
 * them into one union array type.
 */
package com.intellij.sql.dialects.mongo.psi

import com.intellij.database.types.DasType
import com.intellij.psi.tree.IElementType
import com.intellij.sql.psi.SqlExpression
import com.intellij.sql.psi.impl.SqlCollectionLiteralExpressionImpl
import com.intellij.sql.psi.impl.SqlImplUtil
import com.intellij.sql.psi.impl.typeSystem

class MongoSqlArrayLiteral(elementType: IElementType) : SqlCollectionLiteralExpressionImpl(elementType) {
  override fun computeDasType(): DasType {
    // Children that are not SqlExpression are dropped, so an empty literal passes an empty list.
    val itemTypes = SqlImplUtil.sqlChildren(this)
      .filter(SqlExpression::class.java)
      .map { it.dasType }

    return typeSystem.createUnionArrayType(itemTypes.toList())
  }
}
