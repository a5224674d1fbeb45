/*
 * Opens the given event through the module's view-event launcher and returns its id, with no
 * permission check here.
 */
package expo.modules.calendar.next

import expo.modules.calendar.dialogs.CreateEventIntentResult
import expo.modules.calendar.dialogs.ViewedEventOptions

internal class CreateEventIntentAction(
  private val module: CalendarNextModule
) {
  suspend operator fun invoke(expoCalendarEvent: ExpoCalendarEvent, rawParams: ViewedEventOptions?): CreateEventIntentResult {
    val eventId = expoCalendarEvent.eventId.toString()
    // A null options object or a null startNewActivityTask falls back to true.
    val params = ViewedEventOptions(eventId = eventId, startNewActivityTask = rawParams?.startNewActivityTask ?: true)

    module.viewEventLauncher.launch(params)
    // Whatever the launcher returns is dropped; only the event id string comes back.
    return CreateEventIntentResult(id = eventId)
  }
}
