/*
 * Smoke-checks the UI bundle: every externalized message has text, the Activator supplies a log
 * and dialog settings, and IARPluginInstaller maps Eclipse platform versions to release repository
 * names.
 */
package com.sellazo.dmgr.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

public class UiBundleTest
{
  @Test
  public void everyMessageHasItsText() throws Exception
  {
    for (Field field : Messages.class.getFields())
    {
      // Messages' public fields are static, so get(null) reads them; Eclipse NLS fills a field
      // that has no properties entry with text starting "NLS missing message", which the next
      // check catches.
      String text = (String) field.get(null);
      assertNotNull(text, field.getName());
      assertFalse(text.startsWith("NLS missing message"), field.getName());
    }
  }

  @Test
  public void activatorGivesLogAndDialogSettings()
  {
    assertNotNull(Activator.getDefault().getLog());
    assertNotNull(Activator.getDefault().getDialogSettings());
  }

  @Test
  public void namesTheEclipseReleaseRepository()
  {
    assertEquals("indigo", IARPluginInstaller.getPlatformNameForVersion(3, 7));
    assertEquals("juno", IARPluginInstaller.getPlatformNameForVersion(4, 2));
    // Named releases run up to 4.8; from 4.9 on, each minor version moves three months along, so
    // 4.39 lands thirty steps after 4.9. Versions 4.1 and 5.0 give latest, and 3.6 fails an
    // assertion.
    assertEquals("photon", IARPluginInstaller.getPlatformNameForVersion(4, 8));
    assertEquals("2018-09", IARPluginInstaller.getPlatformNameForVersion(4, 9));
    assertEquals("2018-12", IARPluginInstaller.getPlatformNameForVersion(4, 10));
    assertEquals("2026-03", IARPluginInstaller.getPlatformNameForVersion(4, 39));
    assertEquals("latest", IARPluginInstaller.getPlatformNameForVersion(4, 1));
    assertEquals("latest", IARPluginInstaller.getPlatformNameForVersion(5, 0));
    assertThrows(AssertionError.class, () -> IARPluginInstaller.getPlatformNameForVersion(3, 6));
  }
}
