/*
 * Pairs two mutable Dates, initTime and endTime, as one span.
 */
package cl.keycloud.smartime.data.model.domain

import java.util.Date

data class Schedule(var initTime: Date, var endTime: Date)
