/*
 * SQL fragments for building queries by hand, most padded with spaces so they join directly:
 * SELECT_ALL_FROM + "t" + WHERE + BasicTable.ID + EQUAL_COLON + "id" gives "SELECT * FROM t WHERE
 * id = :id", where ":id" is a named parameter.
 */
package cl.keycloud.smartime.data.local

/**
 * Common queries strings
 */
interface Queries {

    companion object {
        const val SELECT_ALL_FROM: String = "SELECT * FROM "
        const val SELECT_ID_FROM: String = "SELECT id FROM "
        const val SELECT: String = "SELECT "
        const val DELETE: String = "DELETE "
        const val UPDATE: String = "UPDATE "
        const val AS: String = " AS "
        const val MAX: String = " MAX "
        const val WHERE: String = " WHERE "
        const val POINT: String = "."
        const val JOIN: String = " JOIN "
        const val ON: String = " ON "
        const val ORDER_BY: String = " ORDER BY "
        const val DESCENDANT: String = " DESC"
        const val COMMA: String = ", "
        const val SET = " SET "
        const val IN = " IN "
        const val AND = " AND "
        const val EXISTS = "EXISTS"
        /**
         * Joined with OPEN_PARENTHESIS it gives "SELECT EXISTS(", the opening of an existence
         * check.
         */
        const val SELECT_EXIST = "SELECT EXISTS"
        const val FROM: String = " FROM "
        const val OPEN_PARENTHESIS: String = "("
        const val CLOSE_PARENTHESIS: String = ")"
        const val CASE: String = " CASE "
        const val WHEN: String = " WHEN "
        const val THEN: String = " THEN "
        const val ELSE: String = " ELSE "
        const val NULL: String = "NULL"
        const val IS_NULL: String = " IS NULL"
        const val EQUAL: String = " = "
        /**
         * NOT_EQUALS, LIMIT, COLON and NULL have no padding, so the caller must add the
         * surrounding spaces.
         */
        const val NOT_EQUALS: String = "<>"
        const val LIMIT_1: String = " LIMIT 1"
        const val LIMIT: String = "LIMIT"
        const val COLON: String = ":"
        const val EQUAL_COLON: String = " = :"
        const val IS: String = " IS "


    }
}
