/*
 * Tracks which of four game buttons is enabled. Each setter turns one flag on and the other three
 * off, so after any setter call exactly one is true; a new instance starts with all four false.
 */
package org.pelrolor.lady.objects;

public class GameButtonsState {
	
	private boolean eyesEnabled;
	private boolean mouthEnabled;
	private boolean dressEnabled;
	private boolean shoesEnabled;
		
	public boolean isEyesEnabled() {
		return eyesEnabled;
	}
	/**
	 * Unlike a plain setter, this takes no argument and also clears the other three flags.
	 */
	public void eyesEnabled() {
		this.eyesEnabled = true;
		this.mouthEnabled = false;
		this.dressEnabled = false;
		this.shoesEnabled = false;
	}
	public boolean isMouthEnabled() {
		return mouthEnabled;
	}
	public void mouthEnabled() {
		this.eyesEnabled = false;
		this.mouthEnabled = true;
		this.dressEnabled = false;
		this.shoesEnabled = false;
	}
	public boolean isDressEnabled() {
		return dressEnabled;
	}
	public void dressEnabled() {
		this.eyesEnabled = false;
		this.mouthEnabled = false;
		this.dressEnabled = true;
		this.shoesEnabled = false;
	}
	public boolean isShoesEnabled() {
		return shoesEnabled;
	}
	public void shoesEnabled() {
		this.eyesEnabled = false;
		this.mouthEnabled = false;
		this.dressEnabled = false;
		this.shoesEnabled = true;
	}
}
