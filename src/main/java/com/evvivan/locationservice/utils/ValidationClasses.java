/*
 * Groups three empty nested marker interfaces that have no members and are used only as type
 * identities.
 */
package com.evvivan.locationservice.utils;

public class ValidationClasses {
	
	public interface Report {

    }
	
	public interface Update {

    }
	
	public interface Add {

    }

}
