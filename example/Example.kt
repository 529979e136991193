// Example: plays the host IDE.
import com.intellij.psi.*
import com.intellij.psi.tree.IElementType
import com.intellij.sql.dialects.mongo.psi.*
import com.intellij.sql.psi.*

fun main() {
  val key = PsiElement()
  val array = MongoSqlArrayLiteral(IElementType()).add(SqlExpression("INT"), SqlExpression("TEXT"))
  val map = MongoSqlMapLiteral(IElementType()).add(key, array)
  // Hangs the map under a select clause before resolving, so the map has a parent chain when its
  // declarations are processed.
  SqlSelectClause().add(map)
  // Using also yields the processor itself; the boolean from processDeclarations is dropped.
  val resolved = SqlScopeProcessor().also { map.processDeclarations(it, ResolveState(), key, key) }
  println("${array.dasType}\n${map.dasType}\n${resolved.map { it.javaClass.simpleName }}")
}
