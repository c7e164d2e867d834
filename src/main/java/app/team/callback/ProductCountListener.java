/*
 * Adds nothing to ProductActionListener; implementers provide its four product callbacks.
 */
package app.team.callback;

public interface ProductCountListener extends ProductActionListener {

}
