package event;

/**
 * Posted to make a subscribed screen reload; it carries no data.
 */
public class RefreshEvent {
}
