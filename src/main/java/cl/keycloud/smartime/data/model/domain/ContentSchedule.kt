/*
 * Wraps a list of Schedule items; scheduleList is a reassignable var.
 */
package cl.keycloud.smartime.data.model.domain

data class ContentSchedule (var scheduleList: List<Schedule>)
