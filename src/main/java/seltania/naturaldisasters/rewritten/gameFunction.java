/*
 * Holds the game-wide state as public static fields that other classes read and change directly.
 * For example, every2TickEvent checks waterHurts each run. The disasters array lists disaster
 * names in a fixed order, and its inline comments mark some index positions.
 */
package seltania.naturaldisasters.rewritten;

public class gameFunction {
	public static boolean disableEnderchests = false, murdererDisaster = false, blockstormDisaster = false, sandstormDisasterHappening = false, ndsdataLoaded = false;
	public static double gameVersion = 6.6;
	//Array of maps
	public static String[] maplist = null;
	//initialize variables
	public static boolean gameLoop = true, waterHurts = true, ndsgodmode = false, deathDetect = true, multidisasteractive = false, commandCheck = false;
	public static String disaster = "", publicdisaster = "", publicdisasterLW = "", map = "";
	//Array of disasters and their indexes
	public static String[] disasters = {"blockstorm",
										"bomb",
										"fire2",
										"water", //3
										"get_inside",
										"lava", //5
										"mob_invasion",
										"thunderstorm", //7 
										"tntrain",
										"volcano", //9
										"5050",
										"multi-disaster",
										"tntrun",
										"meteorshower", //13
										"murderer",
										"earthquake",
										"sandstorm"}; //16
	public static String forceddisaster = "none";
	//USED FOR DISASTERS WITH STATES
	public static int waterState = 0, lavaState = 0;
}
