/*
 * Deletes the event once write permissions are held; nothing from the delete call is returned.
 */
package expo.modules.calendar.next

internal class DeleteEventAction(
  private val module: CalendarNextModule
) {
  suspend operator fun invoke(expoCalendarEvent: ExpoCalendarEvent) {
    module
      .permissionsDelegate
      .requireWritePermissions()
      .run { expoCalendarEvent.delete() }
  }
}
