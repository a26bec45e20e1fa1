/*
 * Keeps per-player money, hat states and an old-to-new UUID table in static maps. These are
 * persisted with Java object serialization to three .ser files under
 * plugins/naturaldisastersurvival. loadHashMaps replaces each map from its file when the file
 * exists. addMoney and changeHatState write all three files through saveHashMap after each change.
 * A player's hat map starts as a copy of the shared hats template.
 */
package seltania.naturaldisasters.rewritten;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.UUID;
import java.util.logging.Logger;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

//Functions that include saving player stuff
public class playerDataStorage {
	/**
	 * Keyed by player UUID, so the balance follows the account, not the name.
	 */
	public static HashMap<UUID, Integer> money = new HashMap<UUID, Integer>();
	//Old UUID: New UUID
	public static HashMap<String, UUID> oldUUIDS = new HashMap<String, UUID>();
	//Start PlayerHats preperation
	public static HashMap<String, Integer> hats = new HashMap<String, Integer>();
	//Player UUID: HashMap of state for each hat
	public static HashMap<UUID, HashMap<String, Integer>> playerdatahats = new HashMap<UUID, HashMap<String, Integer>>();
	public static void addMoney(Player p, int change) throws FileNotFoundException, IOException {
		UUID uuid = p.getUniqueId();
		Logger log = Bukkit.getLogger();
		log.info(uuid.toString());
		// A player with no entry starts at 0, so the first change is applied to zero; a balance of
		// 10 with change -4 becomes 6.
		if(!money.containsKey(uuid)) { money.put(uuid, 0); }
		money.put(uuid, money.get(uuid) + change);
		log.info(money.get(uuid) + "");
		p.spigot().sendMessage(new TextComponent("Your balance: " + getMoney(p)));
		// Saves all three maps, not just money, and passes any IOException to the caller.
		saveHashMap();
	}
	
	public static int getMoney(Player player) {
		UUID uuid = player.getUniqueId();
		// Also inserts a 0 entry for unknown players, but does not save it to disk.
		if(!money.containsKey(uuid)) { money.put(uuid, 0); }
		return money.get(uuid);
	}
	
	public static void initHatData(Player p, String hatname) {
		UUID uuid = p.getUniqueId();
		if(!playerdatahats.containsKey(uuid)) {
			// Copies the template so later per-player changes leave hats itself unchanged.
			HashMap<String,Integer> defaultHats = new HashMap<String,Integer>(hats);
			playerdatahats.put(uuid, defaultHats);
		}
		// Rebuilds the player's map as a fresh copy and adds hatname at state 0 when absent;
		// nothing is written to disk here.
		HashMap<String,Integer> playerhats = new HashMap<String,Integer>(playerdatahats.get(uuid));
		playerhats.putAll(playerdatahats.get(uuid));
		if(!playerhats.containsKey(hatname)) { playerhats.put(hatname, 0); }
		playerdatahats.put(uuid, playerhats);
	}
	
	public static void changeHatState(Player p, String hatname, int state) throws FileNotFoundException, IOException {
		UUID uuid = p.getUniqueId();
		if(!playerdatahats.containsKey(uuid)) {
			HashMap<String,Integer> defaultHats = new HashMap<String,Integer>(hats);
			playerdatahats.put(uuid, defaultHats);
		}
		HashMap<String,Integer> playerhats = new HashMap<String,Integer>(playerdatahats.get(uuid));
		playerhats.putAll(playerdatahats.get(uuid));
		if(!playerhats.containsKey(hatname)) { playerhats.put(hatname, 0); }
		playerdatahats.put(uuid, playerhats);
		Logger log = Bukkit.getLogger();
		log.info(playerdatahats.get(uuid).get(hatname) + "");
		// Runs after the key is ensured, so the first log line shows the old state, or 0 for a new
		// hat, and the second shows the new one.
		playerdatahats.get(uuid).put(hatname, state);
		log.info(playerdatahats.get(uuid).get(hatname) + "");
		saveHashMap();
	}
	
	/**
	 * Returns null when reading or casting fails; callers assign whatever comes back without
	 * checking.
	 */
	public static HashMap loadHashMap(String path){
		try {
			HashMap hashtemp = null;
		    FileInputStream fileIn = new FileInputStream(path);
		    ObjectInputStream in = new ObjectInputStream(fileIn);
		    chat.world("loading " + path);
		    hashtemp = (HashMap) in.readObject();
		    in.close();
		    fileIn.close();
		    return hashtemp; 
		}catch(IOException e){
	         e.printStackTrace();
	         return null;
		}catch(ClassNotFoundException e) {
		     System.out.println("Employee class not found");
		     e.printStackTrace();
		     return null;
		  }
	}
	
	static boolean fileExists(String path) {
	   	return new File(path).exists();
    }
	
	public static void loadHashMaps() {
		String path = String.join(File.separator, "plugins", "naturaldisastersurvival", "playerdata_money.ser"); 
		// Each file replaces its in-memory map only when the file exists, so a first run keeps the
		// empty maps.
		if(fileExists(path)) { money = loadHashMap(path); }
		path = String.join(File.separator, "plugins", "naturaldisastersurvival", "playerdata_hats.ser");
		if(fileExists(path)) { playerdatahats = loadHashMap(path); }
		path = String.join(File.separator, "plugins", "naturaldisastersurvival", "playerdata_olduuids.ser");
		if(fileExists(path)) { oldUUIDS = loadHashMap(path); }
	}
	
	
	public static void saveHashMap() throws FileNotFoundException, IOException {
		// Each file is overwritten in full; if opening one throws, the files after it are not
		// written in that call.
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(String.join(File.separator, "plugins", "naturaldisastersurvival", "playerdata_money.ser")));
        out.writeObject(money);
        out.close();
        //----- hashmap of maps ----
        ObjectOutputStream hatsOut = new ObjectOutputStream(new FileOutputStream(String.join(File.separator, "plugins", "naturaldisastersurvival", "playerdata_hats.ser")));
        hatsOut.writeObject(playerdatahats);
        hatsOut.close();
        ObjectOutputStream oldUuidsOut = new ObjectOutputStream(new FileOutputStream(String.join(File.separator, "plugins", "naturaldisastersurvival", "playerdata_olduuids.ser")));
        oldUuidsOut.writeObject(oldUUIDS);
        oldUuidsOut.close();
	}
}
