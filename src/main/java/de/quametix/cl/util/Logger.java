package de.quametix.cl.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Logger {
	protected File f;
	protected boolean d;
	protected DateFormat dateF;
	protected String bod;
	protected String bop;
	protected String bcd;
	protected String bcp;
	/**
	 * Lines from memorize; loggMemory does not empty this list, so calling it twice writes every
	 * line twice.
	 */
	protected ArrayList<String> prelog = new ArrayList<String>();

	/**
	 * Initialize the <code>Logger</code> class.
	 * 
	 * @param time
	 *            Set whether to use date/time
	 * @param df
	 *            Set the date format (null for the default format)
	 * @param f
	 *            Set logfile
	 * @param bod
	 *            Set openingBracketDate
	 * @param bcd
	 *            Set closingBracketDate
	 * @param bop
	 *            Set openingBracketPrefix
	 * @param bcp
	 *            Set closingBracketPrefix
	 */
	public Logger(boolean time, DateFormat df, File f, String bod, String bcd, String bop, String bcp) {
		this.d = time;
		this.dateF = df;
		this.f = f;
		this.bod = bod;
		this.bop = bop;
		this.bcd = bcd;
		this.bcp = bcp;
		createLog(f);
	}

	/**
	 * Logs a message into the logfile.
	 * 
	 * @param logMsg
	 *            The message to log
	 * @param name
	 *            The logfile prefix (e.g. plugin name)
	 */
	public void logg(String logMsg, String name) {
		DateFormat dateFormat;
		if (dateF == null) {
			// Fallback pattern has time then day/month with no year; a new formatter is built for
			// every call.
			dateFormat = new SimpleDateFormat("HH:mm:ss dd/MM");
		} else {
			dateFormat = dateF;
		}
		Date date = new Date();
		// Concatenating a null bracket yields the text "null"; the date string is built even when
		// d is false.
		String datum = bod + dateFormat.format(date) + bcd;
		try {
			// Append mode keeps earlier lines, and the file is opened and closed on every call.
			BufferedWriter bw = new BufferedWriter(new FileWriter(f, true));
			if (d) {
				bw.write(datum + bop + name + bcp + ": " + logMsg);
			} else {
				// Example with bop "<", bcp ">", name "Core" and logMsg "started": the line reads
				// "<Core>: started".
				bw.write(bop + name + bcp + ": " + logMsg);
			}
			bw.newLine();
			bw.close();
		} catch (IOException e) {
		}
	}
	
	/**
	 * Returns the logged Strings that are currently saved in RAM.
	 * 
	 * @return An ArrayList<String> with the saved Strings of the RAM Logger
	 */
	public ArrayList<String> getList() {
		// The live list is returned, so a caller's changes alter what loggMemory writes.
		return prelog;
	}

	/**
	 * Logs a message into the logfile and also prints it to the console.
	 * 
	 * @param logMsg
	 *            The message to log
	 * @param name
	 *            The logfile prefix (e.g. plugin name)
	 */
	public void loggLC(String logMsg, String name) {
		DateFormat dateFormat;
		if (dateF == null) {
			dateFormat = new SimpleDateFormat("HH:mm:ss dd/MM");
		} else {
			dateFormat = dateF;
		}
		Date date = new Date();
		String datum = bod + dateFormat.format(date) + bcd;
		try {
			BufferedWriter bw = new BufferedWriter(new FileWriter(f, true));
			if (d) {
				bw.write(datum + bop + name + bcp + ": " + logMsg);
				System.out.println(datum + bop + name + bcp + ": " + logMsg);
			} else {
				bw.write(bop + name + bcp + ": " + logMsg);
				System.out.println(bop + name + bcp + ": " + logMsg);
			}
			bw.newLine();
			bw.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Saves a message in RAM that can be logged to disk by calling the loggMemory Method
	 * 
	 * @param logMsg
	 *            The message to log into RAM
	 * @param name
	 *            The logfile prefix (e.g. plugin name)
	 */
	public void memorize(String logMsg, String name) {
		DateFormat dateFormat;
		if (dateF == null) {
			dateFormat = new SimpleDateFormat("HH:mm:ss dd/MM");
		} else {
			dateFormat = dateF;
		}
		Date date = new Date();
		// The timestamp is taken when memorizing, not when loggMemory writes the line.
		String datum = bod + dateFormat.format(date) + bcd;
		String n;
		if (d) {
			n = datum + bop + name + bcp + ": " + logMsg;
		} else {
			n = bop + name + bcp + ": " + logMsg;
		}
		prelog.add(n);
	}

	/**
	 * Logs the messages into the logfile that have been previously saved in RAM by using the memorize Method.
	 */
	public void loggMemory() {
		try {
			BufferedWriter bw = new BufferedWriter(new FileWriter(f, true));
			for (String s : prelog) {
				bw.write(s);
				bw.newLine();
			}
			bw.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Creates the logfile specified.
	 * 
	 * @param f
	 *            The logfile to create
	 */
	protected static void createLog(File f) {
		try {
			// An existing file is kept and later appended to; only a missing file is created.
			if (!(f.exists())) {
				f.createNewFile();
			}
		} catch (IOException e) {
		}
	}
}
