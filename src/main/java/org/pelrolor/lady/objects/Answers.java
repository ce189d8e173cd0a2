/*
 * Holds one choice number each for eyes, mouth, dress and shoes.
 */
package org.pelrolor.lady.objects;

public class Answers{
	
	private int mCorrectEyes;
	private int mCorrectMouth;
	private int mCorrectDress;
	private int mCorrectShoes;
	
	/**
	 * Marks a slot with no answer; a new instance holds 0 in every slot until resetAnswers runs.
	 */
	public static int EMPTY_ANSWER = -1;
	
	public int getEyes(){
		return mCorrectEyes;
	}
	
	public void setEyes(int number){
		this.mCorrectEyes = number;
	}
	
	public int getMouth(){
		return mCorrectMouth;
	}
	
	public void setMouth(int number){
		this.mCorrectMouth = number;
	}
	
	public int getDress(){
		return mCorrectDress;
	}
	
	public void setDress(int number){
		this.mCorrectDress = number;
	}
	
	public int getShoes(){
		return mCorrectShoes;
	}
	
	public void setShoes(int number){
		this.mCorrectShoes = number;
	}
	
	/**
	 * Sets all four slots to EMPTY_ANSWER, so each getter then returns -1.
	 */
	public void resetAnswers(){
		setEyes(EMPTY_ANSWER);
		setMouth(EMPTY_ANSWER);
		setDress(EMPTY_ANSWER);
		setShoes(EMPTY_ANSWER);
	}
}
