/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package app.team.callback;

public interface PlanMarkerListener {
}
