/*
 * Column names shared by the app's local tables.
 */
package cl.keycloud.smartime.data.local

/**
 * Common table columns
 */
interface BasicTable {

    companion object {
        const val ID: String = "id"
        const val NAME: String = "name"
    }

}
