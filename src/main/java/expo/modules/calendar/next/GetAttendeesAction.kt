/*
 * Reads the event's attendees once system permissions are held, never prompting the user for them.
 */
package expo.modules.calendar.next

internal class GetAttendeesAction(
  private val module: CalendarNextModule
) {
  suspend operator fun invoke(expoCalendarEvent: ExpoCalendarEvent) = module
    .permissionsDelegate
    .requireSystemPermissions(canAskUser = false)
    .run { expoCalendarEvent.getAttendees() }
}
