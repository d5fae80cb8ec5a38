/*
 * Declares two string keys for preference entries.
 */
package com.sellazo.dmgr.ui;

public interface IPreferenceConstants
{
  String USER_LOCATIONS = "user.locations";
  String LAST_DIALOG_LOCATION = "last.dialog.location";
}
