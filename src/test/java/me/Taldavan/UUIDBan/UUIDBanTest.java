/*
 * Drives the plugin end to end: each run call boots the stub server on fresh console input and
 * captures what it prints, while a local ProfileService on a free port answers name lookups
 * through the uuidban.profiles property. The plugins folder is new for each test but shared by the
 * run calls inside one, so a second run sees the config.yml the first wrote, which acts as a
 * restart.
 */
package me.Taldavan.UUIDBan;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import me.Taldavan.UUIDBan.Command.Banreload;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import profiles.ProfileService;

public class UUIDBanTest
{
	@Rule
	public TemporaryFolder plugins=new TemporaryFolder();
	private HttpServer profiles;
	private Path config;
	@Before
	public void start() throws Exception
	{
		profiles=ProfileService.start(0);
		// Set before any run, so UUIDFetcher, which reads the property on every lookup, asks the
		// local service; the trailing slash lets the name be appended directly.
		System.setProperty("uuidban.profiles","http://127.0.0.1:"+profiles.getAddress().getPort()+"/");
		// Server.main names the data folder after plugin.yml's name entry, so this file exists
		// only once a run has created it.
		config=plugins.getRoot().toPath().resolve("UUIDBan/config.yml");
	}
	@After
	public void stop()
	{
		profiles.stop(0);
	}
	// Starts the server, types the lines at its console and returns what it prints.
	private String run(String... lines) throws Exception
	{
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		// Joining with newlines lets the server's Scanner read one command per line, and the end
		// of input ends its loop so main returns.
		System.setIn(new ByteArrayInputStream(String.join("\n",lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[]{plugins.getRoot().getPath()});
		return out.toString();
	}
	@Test
	public void commandsTakeTheirNamesFromTheConfig() throws Exception
	{
		run();
		// The empty first run only creates config.yml; after the Ban entry is renamed, the second
		// run answers exile as the ban command and treats ban as unknown.
		Files.writeString(config,Files.readString(config).replace("Ban: ban","Ban: exile"));
		assertEquals("Player banned.\nUnknown command.\n",run("exile Steve","ban Steve"));
	}
	@Test
	public void startsDisabledWithoutTheProfileService() throws Exception
	{
		profiles.stop(0);
		// With the service stopped, the expected output is the plugin starting disabled and, once
		// enabled, ban failing its lookup.
		assertEquals("[UUIDBan] Not enabled\n[UUIDBan] UUIDBan Enabled.\nThere was a problem banning this person.\n",run("ban Steve","banenable true","ban Steve"));
	}
	@Test
	public void banKeepsThePlayerOutAfterARestart() throws Exception
	{
		assertEquals("Player banned.\nPlayer already banned.\n",run("ban Steve","ban Steve"));
		// A fresh server reads the config the first run saved, so Steve's ban must be on disk;
		// Alex was never banned and gets in.
		assertEquals("Steve was kicked: You are banned from this server.\nAlex joined.\n",run("join Steve","join Alex"));
	}
	@Test
	public void unbanLetsThePlayerIn() throws Exception
	{
		assertEquals("Player banned.\nPlayer unbanned.\nPlayer is not banned.\nSteve joined.\n",run("ban Steve","unban Steve","unban Steve","join Steve"));
	}
	@Test
	public void banenableFalseLetsBannedPlayersIn() throws Exception
	{
		// "maybe" is neither true nor false, so only the usage line prints and the ban still holds
		// until banenable false.
		assertEquals("Player banned.\nProper usage: /banenable <true/false>\n[UUIDBan] UUIDBan disabled.\nSteve joined.\n",run("ban Steve","banenable maybe","banenable false","join Steve"));
	}
	@Test
	public void banreloadReadsTheSavedBanList() throws Exception
	{
		run("ban Steve");
		// Overwrites the saved list behind the plugin; banreload must reread the file, so isBanned
		// gives "false" instead of Steve's UUID.
		Files.writeString(config,"Banned: []\n");
		new Banreload("banreload","","").onCommand(new CommandSender(true),null,null,null);
		assertEquals("false",UUIDBan.getBanned().isBanned("Steve"));
	}
	@Test
	public void playersNeedAPermission() throws Exception
	{
		String refused=ChatColor.RED+"You do not have the required permissions for this command.\n";
		// A leading slash makes the stub server send each command as a non-op player, and the stub
		// sender has no permissions, so all four print the red refusal.
		assertEquals(refused+refused+refused+refused,run("/ban Steve","/unban Steve","/banenable true","/banreload"));
	}
}
