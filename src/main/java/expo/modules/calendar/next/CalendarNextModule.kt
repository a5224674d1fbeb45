/*
 * Holds one instance of each calendar action beside a permission checker and an event-screen
 * launcher, all bound to the same Device.
 */
package expo.modules.calendar.next

import expo.modules.calendar.dialogs.ViewEventIntentResult
import expo.modules.calendar.dialogs.ViewedEventOptions

class CalendarNextModule(device: Device) {
  internal val permissionsDelegate = PermissionsDelegate(device)
  internal val viewEventLauncher = ViewEventLauncher(device)
  /**
   * Properties initialize in declaration order, so permissionsDelegate and viewEventLauncher
   * already exist when an action receives this.
   */
  internal val createEvent = CreateEventAction(this)
  internal val getEvents = GetEventsAction()
  internal val updateEvent = UpdateEventAction(this)
  internal val deleteEvent = DeleteEventAction(this)
  internal val createAttendee = CreateAttendeeAction(this)
  internal val getAttendees = GetAttendeesAction(this)
  internal val viewEvent = ViewEventAction(this)
  internal val createEventIntent = CreateEventIntentAction(this)
}

internal class PermissionsDelegate(private val device: Device) {
  private val read = "android.permission.READ_CALENDAR"
  private val write = "android.permission.WRITE_CALENDAR"

  /**
   * Read is checked before write, so with neither granted the SecurityException names
   * READ_CALENDAR; the user is prompted only when canAskUser is true.
   */
  fun requireSystemPermissions(canAskUser: Boolean) {
    if (canAskUser) device.requestPermissions(read, write)
    requirePermission(read)
    requirePermission(write)
  }

  fun requireWritePermissions() = requirePermission(write)

  private fun requirePermission(permission: String) { if (permission !in device.granted) throw SecurityException(permission) }
}

internal class ViewEventLauncher(private val device: Device) {
  /**
   * The string the device returns for the opened screen becomes the result's action.
   */
  fun launch(params: ViewedEventOptions) = ViewEventIntentResult(device.openEvent(params.eventId, params.startNewActivityTask))
}
