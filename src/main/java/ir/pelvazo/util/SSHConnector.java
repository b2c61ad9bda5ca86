/*
 * Performs remote work over SSH with a password login: SCP upload and download and SFTP directory
 * creation through sshj, and single command execution through JSch. The sshj methods share one
 * client field, so they are synchronized on the single instance; each one creates a fresh client,
 * connects, does its work and then always passes through closeConnection. Each returns true only
 * when all of its steps finished, and errors are printed and turn into false, or into null for a
 * command.
 */
package ir.pelvazo.util;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import java.util.Properties;

import net.schmizz.sshj.SSHClient;
import net.schmizz.sshj.xfer.FileSystemFile;

public class SSHConnector {

	private static SSHConnector instance;

	/**
	 * Holds the client of the running sshj operation only; it is null between operations.
	 */
	private SSHClient sshClient;

	public static synchronized SSHConnector getInstance() {
		if (instance == null) {
			instance = new SSHConnector();
		}
		return instance;
	}

	/**
	 * Runs after every sshj operation, even after a failure or an earlier successful close, so
	 * errors from disconnecting an already closed or half-built client are ignored.
	 */
	private void closeConnection() {
		try {
			this.sshClient.disconnect();
		} catch (Exception ee) { // NOSONAR
		}
		try {
			this.sshClient.close();
		} catch (Exception ee) { // NOSONAR
		}
		this.sshClient = null;
	}

	public synchronized boolean uploadFile(final String hostname, final String username, final String password,
			final String localFilePath, final String remoteFilePath) {
		boolean flag = false;
		try {
			this.sshClient = new SSHClient();
			// Loads the known host keys, against which connect verifies the server's key.
			this.sshClient.loadKnownHosts();
			this.sshClient.connect(hostname);
			this.sshClient.authPassword(username, password);
			// Compression is enabled for the two transfers but not for makeDirectory.
			this.sshClient.useCompression();
			this.sshClient.newSCPFileTransfer().upload(new FileSystemFile(localFilePath), remoteFilePath);
			this.sshClient.disconnect();
			this.sshClient.close();
			flag = true;
		} catch (Exception e) {
			e.printStackTrace(); // NOSONAR
		}
		closeConnection();
		return flag;
	}

	public synchronized boolean downloadFile(final String hostname, final String username, final String password,
			final String remoteFilePath, final String localFilePath) {
		boolean flag = false;
		try {
			this.sshClient = new SSHClient();
			this.sshClient.loadKnownHosts();
			this.sshClient.connect(hostname);
			this.sshClient.authPassword(username, password);
			this.sshClient.useCompression();
			this.sshClient.newSCPFileTransfer().download(remoteFilePath, new FileSystemFile(localFilePath));
			this.sshClient.disconnect();
			this.sshClient.close();
			flag = true;
		} catch (Exception e) {
			e.printStackTrace(); // NOSONAR
		}
		closeConnection();
		return flag;
	}

	public synchronized boolean makeDirectory(final String hostname, final String username, final String password, final String directoryPath) {
		boolean flag = false;
		try {
			this.sshClient = new SSHClient();
			this.sshClient.loadKnownHosts();
			this.sshClient.connect(hostname);
			this.sshClient.authPassword(username, password);
			this.sshClient.newSFTPClient().mkdir(directoryPath);
			this.sshClient.disconnect();
			this.sshClient.close();
			flag = true;
		} catch (Exception e) {
			e.printStackTrace(); // NOSONAR
		}
		closeConnection();
		return flag;
	}

	/**
	 * Not synchronized and touches no shared field, since each call builds its own JSch session on
	 * port 22.
	 */
	public String execCommand(final String hostname, final String username, final String password, final String command) {
		String result = null;
		try {
			// The host key is checked against ~/.ssh/known_hosts, as the transfers above check it.
			JSch jsch = new JSch();
			jsch.setKnownHosts(System.getProperty("user.home") + "/.ssh/known_hosts");
			Session session = jsch.getSession(username, hostname, 22);
			session.setPassword(password);
			Properties properties = new Properties();
			properties.put("StrictHostKeyChecking", "yes");
			session.setConfig(properties);
			session.connect();
			ChannelExec channel = (ChannelExec) session.openChannel("exec");
			channel.setCommand(command);
			channel.connect();
			// Reads the command's standard output until it closes, and the text comes back
			// trimmed.
			String log = Utils.readInputStreamContent(channel.getInputStream());
			channel.disconnect();
			session.disconnect();
			result = log.toString();
		} catch (Exception e) {
			e.printStackTrace(); // NOSONAR
		}
		return result;
	}

}
