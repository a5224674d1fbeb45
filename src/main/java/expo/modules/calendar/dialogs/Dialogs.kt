/*
 * Plain holders for opening an event and for the resulting action or id.
 */
package expo.modules.calendar.dialogs

class ViewedEventOptions(val eventId: String, val startNewActivityTask: Boolean)

data class ViewEventIntentResult(val action: String)

class CreateEventIntentResult(val id: String)
