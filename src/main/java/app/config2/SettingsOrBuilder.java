package app.config2;

import lb.k1_2;

/**
 * hasConfig tells an unset config apart from getConfig's default instance.
 */
public interface SettingsOrBuilder extends
        k1_2 {

  Config getConfig();
  boolean hasConfig();
}
