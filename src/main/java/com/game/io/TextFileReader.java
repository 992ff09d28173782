/*
 * Reads a text file into lines, one entry per line, in file order. The one-argument constructor
 * chains to the no-argument one so lines exists before loadLines fills it. If opening the file
 * throws, the message is logged and lines is left untouched.
 */
package com.game.io;

import com.badlogic.gdx.h;
import com.badlogic.gdx.utils.bq;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class TextFileReader 
{
	public com.badlogic.gdx.utils.a_2 lines = null;
	private bq lineBuilder = new bq ();
	
	public TextFileReader (String textFile)
	{	
		this();
		
		this.loadLines (textFile);
	}
	public TextFileReader ()
	{		
		// Created here so that lines is non-null after either constructor.
		this.lines = new com.badlogic.gdx.utils.a_2 ();
	}
	private void loadLines (String textFile)
	{
		BufferedReader reader = null;
	    
        try 
        {
        	reader = new BufferedReader (new InputStreamReader (h.e.b(textFile).b()));
        }
        catch (Exception e)
        {
        	h.a.a(TextFileReader.class.getName(), e.getMessage());
        	
        	return;
        }	    	
    	
    	// Cleared only once the file has opened, so a failed open leaves lines as it was.
    	this.lines.d();
    	
        if (reader != null)
        {
        	try 
        	{
        		// Reading ends when readLine() returns null at the end of the file.
        		String line = null;
        		do
        		{
        			// lineBuilder.a(0) is called before each read, and each stored entry is the
        			// String from toString.
        			this.lineBuilder.a(0);
        			
					line = reader.readLine();
					
					if (line != null)
						this.lines.a(this.lineBuilder.c (line).toString());
					
				} 
        		while (line != null);        		
			} 
        	catch (IOException e) 
			{
				// A read error logs its message and keeps the lines already read; the reader is
				// still closed below.
				h.a.a(TextFileReader.class.getName(), e.getMessage());			
			}
        	
        	// Called again after the loop, so the builder gets the same call once reading is done.
        	this.lineBuilder.a(0);
        	
        	// An error from close is ignored.
        	try {reader.close ();} catch (IOException e) {}      
        }
	}
}
