package unnamed;

/**
 * On every state change, it reaches through the owning CalendarScreen's controller, cast to
 * CalendarController, to its adapter. It then sets state 2 and code 22 on that adapter, ignoring
 * the source and the event.
 */
public final class StateChangeListener implements StateObserver {
    public final CalendarScreen owner;

    public StateChangeListener(CalendarScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(StateSource source, StateEvent event) {
        CalendarAdapter calendarAdapter = ((CalendarController) owner.controller).adapter;

        calendarAdapter.setState(2);
        calendarAdapter.setCode(22);
    }
}
