/*
 * Opens an existing event through the module's view-event launcher and returns that launcher's
 * result.
 */
package expo.modules.calendar.next

import expo.modules.calendar.dialogs.ViewEventIntentResult
import expo.modules.calendar.dialogs.ViewedEventOptions

internal class ViewEventAction(
  private val module: CalendarNextModule
) {
  suspend operator fun invoke(expoCalendarEvent: ExpoCalendarEvent, rawParams: ViewedEventOptions): ViewEventIntentResult {
    // Only startNewActivityTask is taken from the caller; the event id always comes from the event
    // itself.
    val params = ViewedEventOptions(eventId = expoCalendarEvent.eventId.toString(), startNewActivityTask = rawParams.startNewActivityTask)
    return module.viewEventLauncher.launch(params)
  }
}
