/*
 * Checks the type strings of MongoSqlArrayLiteral and MongoSqlMapLiteral and what their
 * declaration processing hands a scope processor; JUnit rebuilds the fields for each test.
 */
package com.intellij.sql.dialects.mongo.psi

import com.intellij.psi.*
import com.intellij.psi.tree.IElementType
import com.intellij.sql.psi.*
import org.junit.Assert.*
import org.junit.Test

class MongoSqlLiteralsTest {
  val array = MongoSqlArrayLiteral(IElementType())
    .add(SqlExpression("INT"), PsiElement(), SqlExpression("TEXT"), SqlExpression("INT"), MongoSqlArrayLiteral(IElementType()))
  val key = PsiElement()
  val map = MongoSqlMapLiteral(IElementType()).add(key, array)

  /**
   * Expects the bare PsiElement to be skipped, the second INT to be dropped and the empty nested
   * array to show as ARRAY<>.
   */
  @Test fun arrayType() = assertEquals("ARRAY<INT, TEXT, ARRAY<>>", array.dasType)
  @Test fun mapType() = assertEquals("MAP<ARRAY<INT, TEXT, ARRAY<>>>", map.dasType)
  @Test fun keyResolution() {
    val processor = SqlScopeProcessor()
    fun resolve(place: PsiElement) = assertTrue(map.processDeclarations(processor, ResolveState(), key, place))
    resolve(PsiElement())
    resolve(key)
    SqlSelectClause().add(SqlAsExpression().add(map))
    resolve(key)
    // The processor is an ArrayList, so this checks the order and contents gathered across all
    // three calls.
    assertEquals(listOf(key, array, map), processor)
  }
}
