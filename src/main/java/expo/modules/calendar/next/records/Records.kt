/*
 * Plain inputs for creating events, updating them and adding attendees.
 */
package expo.modules.calendar.next.records

import java.util.Date

class EventInputRecord(val title: String, val startDate: Date, val endDate: Date)

/**
 * A null field leaves the stored value unchanged.
 */
class EventUpdateRecord(val title: String? = null, val startDate: Date? = null, val endDate: Date? = null)

data class AttendeeRecord(val name: String, val email: String)
