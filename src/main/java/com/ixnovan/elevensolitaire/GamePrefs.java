package com.ixnovan.elevensolitaire;

import com.game.io.AudioPrefs;

/**
 * Stores values under fixed keys; the public fields hold the current run and are not stored.
 */
public class GamePrefs extends AudioPrefs {
    public int selectedLevel = -1;
    public int score = 0;
    public int multiplier = 0;
    public boolean tutorialMode = false;
    public int roundsWon = 0, roundsLost = 0, roundsPlayed = 0;
    public boolean rateDone = false;
    public int rateCount = 0;
    public int launchCount = 0;
    private final String rateTimerKey = "rateTimer";
    private final String rateDoneKey = "rateDone";
    private final String deckKey = "deck";
    private final String lastPointsKey = "lastpoints";

    public GamePrefs(String prefslocation) {
        super(prefslocation);
    }
    
    /**
     * A missing key counts as 0, so the first call stores 1.
     */
    public void incrementRateTimer() {
    	putInt(rateTimerKey, getInt(rateTimerKey, 0) + 1);
    }
    
    public void setDeck(int deck) {
    	putInt(deckKey, deck);
    }
    
    /**
     * Defaults to 0 when no deck was saved.
     */
    public int getDeck() {
    	return getInt(deckKey, 0);
	}
    
    public void setHighScore(int points) {
    	putInt(lastPointsKey, points);
    }
    
    public int getHighScore() {
    	return getInt(lastPointsKey, 0);
    }

    /**
     * Starts a new run: score and multiplier back to 0.
     */
    public void reset() {
    	score = 0;
    	multiplier = 0;
    }
}
