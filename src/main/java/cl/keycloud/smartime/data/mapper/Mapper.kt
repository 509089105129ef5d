/*
 * One-way conversion contract; in/out variance lets a mapper accept narrower sources and yield
 * wider targets.
 */
package cl.keycloud.smartime.data.mapper

interface Mapper <in T, out V> {

    fun map(t: T): V
}
