/*
 * Fetches a calendar's events between two bounds, each a Date or a Double, with no permission
 * check.
 */
package expo.modules.calendar.next

import expo.modules.kotlin.types.Either
import java.util.Date

internal class GetEventsAction {
  suspend operator fun invoke(expoCalendar: ExpoCalendar, startDate: Either<Date, Double>, endDate: Either<Date, Double>) = expoCalendar.getEvents(startDate, endDate)
}
