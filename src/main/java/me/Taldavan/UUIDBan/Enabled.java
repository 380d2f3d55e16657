package me.Taldavan.UUIDBan;

// Whether the plugin is on.
public class Enabled
{
	private boolean enabled;
	public boolean is()
	{
		return enabled;
	}
	public void set(boolean enabled)
	{
		this.enabled=enabled;
	}
}
