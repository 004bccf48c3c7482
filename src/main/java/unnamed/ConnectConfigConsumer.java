/*
 * Captures a config manager, host and port lists, an executor, a name, a path and a secure flag.
 * For each String it accepts, it hands all seven values plus that String to
 * ConnectConfigManager.handleConfigValue.
 */
package unnamed;

import com.dradario.network.ConnectConfigManager;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class ConnectConfigConsumer implements Consumer {
	public final ConnectConfigManager configManager;
	public final List hosts;
	public final ExecutorService executor;
	public final String name;
	public final List ports;
	public final String path;
	public final boolean secure;

	@Override
	public final void accept(Object o) {
		// The argument is cast to String, so any other type throws ClassCastException. The lists
		// are held by reference, so changes made to them elsewhere before this call are seen by
		// handleConfigValue.
		ConnectConfigManager.handleConfigValue(configManager, hosts, executor, name, ports, path, secure, (String)o);
	}

	public Consumer andThen(Consumer consumer) {
		return Consumer$_CC.$default$andThen(this, consumer);
	}

	public ConnectConfigConsumer(final ConnectConfigManager configManager, final List hosts, final ExecutorService executor, final String name, final List ports, final String path, final boolean secure) {
		this.configManager = configManager;
		this.hosts = hosts;
		this.executor = executor;
		this.name = name;
		this.ports = ports;
		this.path = path;
		this.secure = secure;
	}
}
