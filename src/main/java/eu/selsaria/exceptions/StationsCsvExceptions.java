/*
 * Unchecked exception, so callers need not declare it; constructors hand an optional message and
 * cause to RuntimeException.
 */
package eu.selsaria.exceptions;

/**
 * StationsCsvExceptions with its methods.
 *
 */
public class StationsCsvExceptions extends RuntimeException{
	public StationsCsvExceptions() {}
	public StationsCsvExceptions(String message) {
		super(message);		
	}
	public StationsCsvExceptions(String message, Throwable cause) {
		super(message, cause);		
	}	
}
