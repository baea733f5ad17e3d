/*
 * Interactive console tool for inspecting and stressing a Hazelcast cluster. It reads the env.id
 * and configFile system properties, with defaults, and sets the CacheClient statics for Hazelcast
 * mode before calling initialize(). It then loops over numbered menu choices read from standard
 * input until Exit. The choices delete one key from a named map, destroy a map, or fill "testMap"
 * with expiring entries. Map work goes through the inherited mHazelcastClient directly, and the
 * CacheClient instance is used only to shut down.
 */
package com.evvivan.cache;

import com.hazelcast.core.IMap;

import java.util.Scanner;
import java.util.concurrent.TimeUnit;

public class HCClientTool extends HazelcastCacheClient {

	/**
	 * Never called by main; the tool works through static members, so mHazelcastClient, used from
	 * static main, is a static field of the parent.
	 */
	protected HCClientTool(String filePath, String envId) {
		super(filePath, envId);
	}

	/**
	 * Menu numbers match the printed menu, but getOptions maps them with its own switch rather
	 * than reading val.
	 */
	private enum OPTIONS {
		CONTINUE(3), DELETE_KEY(1), DESTROY(2), LOAD_TEST(4), EXIT(5);
		
		private int val = 3;

		private OPTIONS(int val) {
			this.val = val;
		}

		/**
		 * Any number outside 1-5, such as 0 or 7, prints a message and maps to EXIT, which ends
		 * the main loop.
		 */
		public static OPTIONS getOptions(int val) {
			switch (val) {
				case 1:
					return DELETE_KEY;
				case 2:
					return DESTROY;
				case 3:
					return  CONTINUE;
				case 4:
					return  LOAD_TEST;
				case 5:
					return EXIT;
				default:
					System.out.println("Invalid option, hence exit");
					return EXIT;
			}
			
		}

	}

	public static void main(String[] args) {
		String environmentId = System.getProperty("env.id");
		String configFile = System.getProperty("configFile");
		
		environmentId = environmentId == null ? "local" : environmentId;

		configFile = configFile == null
				? "file:E:/dev/sampleco/branches/Andromeda-V1/Web/src/main/java/config/systemConfig.properties"
				: configFile;
		Scanner scanner = null;
		CacheClient instance = null;
		try {
			// The statics must be set before initialize(), which reads filePath and environmentId;
			// the true flag makes getInstance return the Hazelcast client.
			CacheClient.setEnvironmentId(environmentId);
			CacheClient.setFilePath(configFile);
			CacheClient.setHcClient(true);

			CacheClient.initialize();
			instance = CacheClient.getInstance();
			scanner = new Scanner(System.in);
			OPTIONS options = readOptions(scanner);
			// The first choice is read before the loop, and each pass reads the next one at its
			// end.
			while (options != OPTIONS.EXIT) {
			switch (options) {

				case DELETE_KEY:

					System.out.println("Entere map name:\n");
					// Scanner.next returns one whitespace-delimited token, so a name containing
					// spaces is split across prompts.
					String mapName = readInput(scanner);

					System.out.println("Entere key name:\n");
					String keyName = readInput(scanner);
					
					// Input is null only when standard input has no more tokens.
					if(null != mapName && null != keyName){
						
						IMap map = mHazelcastClient.getMap(mapName);
						// remove returns the previous value, or null if the key was absent.
						Object obj = map.remove(keyName);
						System.out.println("Object removed:"+obj);
					}else{
						System.out.println("MapName:"+mapName + " key name:"+keyName+" is null");
					}
					
					break;
				case DESTROY:
					
					System.out.println("Entere map name:");
					String destroyMapName = readInput(scanner);
					
					if(null != destroyMapName){
						
						IMap destroyMap = mHazelcastClient.getMap(destroyMapName);
						System.out.println("before destroy Map Size:"+destroyMap.size());
						destroyMap.destroy();
						System.out.println("After destroy Map Size:"+destroyMap.size());
						
					}else{
						System.out.println("MapName:"+destroyMapName + " is null");
					}
					
				break;
				case LOAD_TEST:
					
					System.out.println("Are you sure you want to start load as this may result in ***OOM ERROR*** on HC server:[y/Y|n/N]");
					String answer = readInput(scanner);
					Integer val = null;
					// Only y or Y starts the load; any other answer returns to the menu.
					if("Y".equalsIgnoreCase(answer)){
						System.out.println("Entere max interger value:");
						try{
							// A non-numeric or null input throws here, is printed, and leaves val
							// null.
							val = Integer.valueOf(readInput(scanner));
						}catch(Exception exp){
							exp.printStackTrace();
						}
						// Null or 0 means Integer.MAX_VALUE entries; entering 1000 writes keys 0
						// to 999.
						val = (val == null  || val == 0) ? Integer.MAX_VALUE : val;
						
						System.out.println("Entere data retention time in milliseconds:");
						Long timeVal = null;
						try{
							timeVal = Long.valueOf(readInput(scanner));
						}catch(Exception exp){
							exp.printStackTrace();
						}
						// Null or zero retention becomes 200 ms; the zero test uses intValue, so
						// 4294967296, whose low 32 bits are zero, also becomes 200.
						timeVal = (timeVal == null  || timeVal.intValue() == 0) ? 200 : timeVal;
						Integer i = 0;
						while(i < val){
							IMap loadTestMap = mHazelcastClient.getMap("testMap");
							System.out.println("Adding value:"+i);
							// The key is the Integer i and the value is "Test" plus i, each with a
							// time-to-live of timeVal milliseconds.
							loadTestMap.put(i, "Test"+i, timeVal, TimeUnit.MILLISECONDS);
							i++;
						}
					}
					
					
				break;
				case CONTINUE:
					break;
				default:
					break;
	
			}
			options = readOptions(scanner);
			
			}
			
			// Shuts down the client on a normal exit; the catch block does the same after any
			// exception, if a client was obtained.
			instance.shutDownClient();
		} catch (Exception e) {

			e.printStackTrace();
			if (instance != null) {
				instance.shutDownClient();
			}
		} finally{
			// Closing the Scanner also closes System.in.
			if(scanner != null){
				scanner.close();
			}
		}

	}

	private static OPTIONS readOptions(Scanner scanner) {

		System.out.println(
				"Enter your choice\n" + 
		" 1. Delete Key \n" +
				" 2. Destroy map \n" +
		" 3. Continue with more choice  \n" + 
		" 4. Load Test \n" +
				" 5. Exit\n");
		
		String input = readInput(scanner);
		try {
			// Non-numeric input, or null at end of input, throws here, which ends the JVM with
			// status -1.
			return OPTIONS.getOptions(Integer.valueOf(input));
		} catch (Exception ex) {
			System.out.println("Invalid input");
			ex.printStackTrace();
			System.exit(-1);
		}
		// System.exit does not return, so this line only meets Java's rule that every path return
		// a value.
		return OPTIONS.CONTINUE;

	}

	private static String readInput(Scanner scanner) {
		// Blocks until a token arrives or input ends, returning null at end of input.
		if (scanner.hasNext()) {
			return scanner.next();
		}
		return null;
	}
}
