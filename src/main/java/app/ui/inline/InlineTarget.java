/*
 * Marker interface without members; MessageBanner holds an InlineView through this type and casts
 * it back.
 */
package app.ui.inline;

public interface InlineTarget {
}
