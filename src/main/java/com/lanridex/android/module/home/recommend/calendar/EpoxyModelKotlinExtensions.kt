/*
 * Gives the calendar lists the same shorthand: each function creates a model, lets the lambda
 * configure it through its Builder type, then adds it to the receiving controller with addTo.
 */
package com.lanridex.android.module.home.recommend.calendar

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.articleCalendarListItem(
        modelInitializer: ArticleCalendarListItemBuilder.() -> Unit
) = ArticleCalendarListItem_().run {
    modelInitializer()
    addTo(this@articleCalendarListItem)
}

inline fun EpoxyController.noClockItem(
        modelInitializer: NoClockItemBuilder.() -> Unit
) = NoClockItem_().run {
    modelInitializer()
    addTo(this@noClockItem)
}


inline fun EpoxyController.calendarDayItem(
        modelInitializer: CalendarDayItemBuilder.() -> Unit
) = CalendarDayItem_().run {
    modelInitializer()
    addTo(this@calendarDayItem)
}


inline fun EpoxyController.calendarClockMonthItem(
        modelInitializer: CalendarClockMonthItemBuilder.() -> Unit
) = CalendarClockMonthItem_().run {
    modelInitializer()
    addTo(this@calendarClockMonthItem)
}

/**
 * The label this@calendarMonthItem reaches the controller because run rebinds this to the new
 * CalendarMonthItem_.
 */
inline fun EpoxyController.calendarMonthItem(
        modelInitializer: CalendarMonthItemBuilder.() -> Unit
) = CalendarMonthItem_().run {
    modelInitializer()
    addTo(this@calendarMonthItem)
}
