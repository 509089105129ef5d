/*
 * Holds an optional time range; either bound may stay null, and both can be changed.
 */
package cl.keycloud.smartime.view.mark.model

data class Filter(
    var timeFrom: Long? = null,
    var timeTo: Long? = null
)
