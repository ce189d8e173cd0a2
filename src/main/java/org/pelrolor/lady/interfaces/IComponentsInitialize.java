/*
 * Activities here call initComponents right after setContentView to bind views.
 */
package org.pelrolor.lady.interfaces;

public interface IComponentsInitialize {
	public void initComponents();
}
