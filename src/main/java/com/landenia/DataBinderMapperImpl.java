/*
 * Turns an Android layout resource id and an inflated root view into the matching data binding
 * object for the app's 51 binding layouts. getDataBinder translates the resource id through a
 * sparse table into a dense internal number from 1 to 51. It then checks that the root view's tag
 * equals the expected "layout/<name>_0" string and constructs that layout's binding class, with
 * the switch split across two helper methods in blocks of 50. Reverse lookups turn a tag string
 * back into a resource id, or a numeric binding property id into its name, using static tables
 * built lazily in nested classes. collectDependencies returns the mappers of two other modules.
 */
package com.landenia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landenia.databinding.ActivityConnectionHelpBindingImpl;
import com.landenia.databinding.ActivityHistoryDetailBindingImpl;
import com.landenia.databinding.ActivityIntervalsBindingImpl;
import com.landenia.databinding.ActivityMainBindingImpl;
import com.landenia.databinding.ActivityPreparationBindingImpl;
import com.landenia.databinding.ActivityPresetDetailBindingImpl;
import com.landenia.databinding.ActivitySplashscreenBindingImpl;
import com.landenia.databinding.BottomSheetDebugBindingImpl;
import com.landenia.databinding.BottomSheetDevicesBindingImpl;
import com.landenia.databinding.BottomSheetFirmwareUpgradeBindingImpl;
import com.landenia.databinding.BottomSheetIntervalEditBindingImpl;
import com.landenia.databinding.BottomSheetPreheatBindingImpl;
import com.landenia.databinding.BottomSheetPresetChooserBindingImpl;
import com.landenia.databinding.BottomSheetWarningBindingImpl;
import com.landenia.databinding.FragmentConnectionBindingImpl;
import com.landenia.databinding.FragmentConnectionDiscoverBindingImpl;
import com.landenia.databinding.FragmentConnectionManufacturersBindingImpl;
import com.landenia.databinding.FragmentConnectionPairingBindingImpl;
import com.landenia.databinding.FragmentConnectionSeriesBindingImpl;
import com.landenia.databinding.FragmentHistoryBindingImpl;
import com.landenia.databinding.FragmentHomeBindingImpl;
import com.landenia.databinding.FragmentLicensesBindingImpl;
import com.landenia.databinding.FragmentPresetsBindingImpl;
import com.landenia.databinding.FragmentTabCoreTemperatureBindingImpl;
import com.landenia.databinding.FragmentTabPreheatBindingImpl;
import com.landenia.databinding.FragmentTabPresetsBindingImpl;
import com.landenia.databinding.FragmentTabTimerBindingImpl;
import com.landenia.databinding.HomeConnectedBindingImpl;
import com.landenia.databinding.HomeConnectedKeepWarmBindingImpl;
import com.landenia.databinding.HomeConnectedProcessBindingImpl;
import com.landenia.databinding.HomeConnectingBindingImpl;
import com.landenia.databinding.HomeDisconnectedBindingImpl;
import com.landenia.databinding.ListItemChartBindingImpl;
import com.landenia.databinding.ListItemConnectionDeviceBindingImpl;
import com.landenia.databinding.ListItemDebugRawValuesBindingImpl;
import com.landenia.databinding.ListItemDebugRotationBindingImpl;
import com.landenia.databinding.ListItemDebugSimpleBindingImpl;
import com.landenia.databinding.ListItemDeviceBindingImpl;
import com.landenia.databinding.ListItemGrillStatusBindingImpl;
import com.landenia.databinding.ListItemHistoryBindingImpl;
import com.landenia.databinding.ListItemHistoryTextBindingImpl;
import com.landenia.databinding.ListItemIntervalBindingImpl;
import com.landenia.databinding.ListItemLicenseBindingImpl;
import com.landenia.databinding.ListItemManufacturerBindingImpl;
import com.landenia.databinding.ListItemPresetBindingImpl;
import com.landenia.databinding.ListItemPresetNewBindingImpl;
import com.landenia.databinding.ListItemSeriesBindingImpl;
import com.landenia.databinding.ListItemSettingsTextBindingImpl;
import com.landenia.databinding.ToolbarCenteredBindingImpl;
import com.landenia.databinding.ViewDialogProgressBindingImpl;
import com.landenia.databinding.ViewSliderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once, so all instances share the same
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 to 51 in alphabetical order of layout name. 0 is never
   * assigned because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a key it lacks, so 0 has to mean
   * an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCONNECTIONHELP = 1;

  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYINTERVALS = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPREPARATION = 5;

  private static final int LAYOUT_ACTIVITYPRESETDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 7;

  private static final int LAYOUT_BOTTOMSHEETDEBUG = 8;

  private static final int LAYOUT_BOTTOMSHEETDEVICES = 9;

  private static final int LAYOUT_BOTTOMSHEETFIRMWAREUPGRADE = 10;

  private static final int LAYOUT_BOTTOMSHEETINTERVALEDIT = 11;

  private static final int LAYOUT_BOTTOMSHEETPREHEAT = 12;

  private static final int LAYOUT_BOTTOMSHEETPRESETCHOOSER = 13;

  private static final int LAYOUT_BOTTOMSHEETWARNING = 14;

  private static final int LAYOUT_FRAGMENTCONNECTION = 15;

  private static final int LAYOUT_FRAGMENTCONNECTIONDISCOVER = 16;

  private static final int LAYOUT_FRAGMENTCONNECTIONMANUFACTURERS = 17;

  private static final int LAYOUT_FRAGMENTCONNECTIONPAIRING = 18;

  private static final int LAYOUT_FRAGMENTCONNECTIONSERIES = 19;

  private static final int LAYOUT_FRAGMENTHISTORY = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTLICENSES = 22;

  private static final int LAYOUT_FRAGMENTPRESETS = 23;

  private static final int LAYOUT_FRAGMENTTABCORETEMPERATURE = 24;

  private static final int LAYOUT_FRAGMENTTABPREHEAT = 25;

  private static final int LAYOUT_FRAGMENTTABPRESETS = 26;

  private static final int LAYOUT_FRAGMENTTABTIMER = 27;

  private static final int LAYOUT_HOMECONNECTED = 28;

  private static final int LAYOUT_HOMECONNECTEDKEEPWARM = 29;

  private static final int LAYOUT_HOMECONNECTEDPROCESS = 30;

  private static final int LAYOUT_HOMECONNECTING = 31;

  private static final int LAYOUT_HOMEDISCONNECTED = 32;

  private static final int LAYOUT_LISTITEMCHART = 33;

  private static final int LAYOUT_LISTITEMCONNECTIONDEVICE = 34;

  private static final int LAYOUT_LISTITEMDEBUGRAWVALUES = 35;

  private static final int LAYOUT_LISTITEMDEBUGROTATION = 36;

  private static final int LAYOUT_LISTITEMDEBUGSIMPLE = 37;

  private static final int LAYOUT_LISTITEMDEVICE = 38;

  private static final int LAYOUT_LISTITEMGRILLSTATUS = 39;

  private static final int LAYOUT_LISTITEMHISTORY = 40;

  private static final int LAYOUT_LISTITEMHISTORYTEXT = 41;

  private static final int LAYOUT_LISTITEMINTERVAL = 42;

  private static final int LAYOUT_LISTITEMLICENSE = 43;

  private static final int LAYOUT_LISTITEMMANUFACTURER = 44;

  private static final int LAYOUT_LISTITEMPRESET = 45;

  private static final int LAYOUT_LISTITEMPRESETNEW = 46;

  private static final int LAYOUT_LISTITEMSERIES = 47;

  private static final int LAYOUT_LISTITEMSETTINGSTEXT = 48;

  private static final int LAYOUT_TOOLBARCENTERED = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_VIEWDIALOGPROGRESS = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 is 1, so getDataBinder routes it to
   * internalGetViewDataBinding1. A layout added after it would take 52 and also land in block 1.
   */
  private static final int LAYOUT_VIEWSLIDER = 51;

  /**
   * Maps an R.layout resource id, an arbitrary large int, to the dense internal number the
   * switches use. The initial capacity of 51 matches the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each resource id must appear once, because a repeated key would overwrite the earlier entry
    // and make one layout unreachable. Each number on the right must also have a case in one of
    // the two switch methods, or getDataBinder finds the number but returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_help, LAYOUT_ACTIVITYCONNECTIONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intervals, LAYOUT_ACTIVITYINTERVALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preparation, LAYOUT_ACTIVITYPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preset_detail, LAYOUT_ACTIVITYPRESETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_debug, LAYOUT_BOTTOMSHEETDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_devices, LAYOUT_BOTTOMSHEETDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_firmware_upgrade, LAYOUT_BOTTOMSHEETFIRMWAREUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_interval_edit, LAYOUT_BOTTOMSHEETINTERVALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_preheat, LAYOUT_BOTTOMSHEETPREHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_preset_chooser, LAYOUT_BOTTOMSHEETPRESETCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_warning, LAYOUT_BOTTOMSHEETWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection, LAYOUT_FRAGMENTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_discover, LAYOUT_FRAGMENTCONNECTIONDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_manufacturers, LAYOUT_FRAGMENTCONNECTIONMANUFACTURERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_pairing, LAYOUT_FRAGMENTCONNECTIONPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_series, LAYOUT_FRAGMENTCONNECTIONSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licenses, LAYOUT_FRAGMENTLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_presets, LAYOUT_FRAGMENTPRESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_core_temperature, LAYOUT_FRAGMENTTABCORETEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_preheat, LAYOUT_FRAGMENTTABPREHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_presets, LAYOUT_FRAGMENTTABPRESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_timer, LAYOUT_FRAGMENTTABTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_connected, LAYOUT_HOMECONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_connected_keep_warm, LAYOUT_HOMECONNECTEDKEEPWARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_connected_process, LAYOUT_HOMECONNECTEDPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_connecting, LAYOUT_HOMECONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_disconnected, LAYOUT_HOMEDISCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chart, LAYOUT_LISTITEMCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_connection_device, LAYOUT_LISTITEMCONNECTIONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_debug_raw_values, LAYOUT_LISTITEMDEBUGRAWVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_debug_rotation, LAYOUT_LISTITEMDEBUGROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_debug_simple, LAYOUT_LISTITEMDEBUGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_device, LAYOUT_LISTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_grill_status, LAYOUT_LISTITEMGRILLSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history, LAYOUT_LISTITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history_text, LAYOUT_LISTITEMHISTORYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_interval, LAYOUT_LISTITEMINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_license, LAYOUT_LISTITEMLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_manufacturer, LAYOUT_LISTITEMMANUFACTURER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preset, LAYOUT_LISTITEMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_preset_new, LAYOUT_LISTITEMPRESETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_series, LAYOUT_LISTITEMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_text, LAYOUT_LISTITEMSETTINGSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_centered, LAYOUT_TOOLBARCENTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_progress, LAYOUT_VIEWDIALOGPROGRESS);
    // view_slider, the last entry, is the one layout handled by internalGetViewDataBinding1 and by
    // the View[] overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slider, LAYOUT_VIEWSLIDER);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The tag check confirms that the root view
   * came from the expected layout before a binding class reads child views from it. On a mismatch
   * it throws rather than attaching the wrong binding class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId lies in 1..50 when getDataBinder calls this, because it only does so when
    // (internalId - 1) / 50 is 0.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCONNECTIONHELP: {
        // Calling equals on the string literal means a tag of another type, such as an Integer,
        // compares unequal instead of failing with a cast, and so ends at the throw below.
        if ("layout/activity_connection_help_0".equals(tag)) {
          // Every layout in this method is built with the single-view constructor; only
          // view_slider is built from an array of views.
          return new ActivityConnectionHelpBindingImpl(component, view);
        }
        // The message includes the received tag. For example, a view tagged layout/fragment_home_0
        // passed with the activity_connection_help id shows up here with that tag in the text.
        throw new IllegalArgumentException("The tag for activity_connection_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYDETAIL: {
        if ("layout/activity_history_detail_0".equals(tag)) {
          return new ActivityHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERVALS: {
        if ("layout/activity_intervals_0".equals(tag)) {
          return new ActivityIntervalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intervals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREPARATION: {
        if ("layout/activity_preparation_0".equals(tag)) {
          return new ActivityPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESETDETAIL: {
        if ("layout/activity_preset_detail_0".equals(tag)) {
          return new ActivityPresetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preset_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splashscreen_0".equals(tag)) {
          return new ActivitySplashscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDEBUG: {
        if ("layout/bottom_sheet_debug_0".equals(tag)) {
          return new BottomSheetDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDEVICES: {
        if ("layout/bottom_sheet_devices_0".equals(tag)) {
          return new BottomSheetDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFIRMWAREUPGRADE: {
        if ("layout/bottom_sheet_firmware_upgrade_0".equals(tag)) {
          return new BottomSheetFirmwareUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_firmware_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETINTERVALEDIT: {
        if ("layout/bottom_sheet_interval_edit_0".equals(tag)) {
          return new BottomSheetIntervalEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_interval_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPREHEAT: {
        if ("layout/bottom_sheet_preheat_0".equals(tag)) {
          return new BottomSheetPreheatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_preheat is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPRESETCHOOSER: {
        if ("layout/bottom_sheet_preset_chooser_0".equals(tag)) {
          return new BottomSheetPresetChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_preset_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETWARNING: {
        if ("layout/bottom_sheet_warning_0".equals(tag)) {
          return new BottomSheetWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTION: {
        if ("layout/fragment_connection_0".equals(tag)) {
          return new FragmentConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONDISCOVER: {
        if ("layout/fragment_connection_discover_0".equals(tag)) {
          return new FragmentConnectionDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONMANUFACTURERS: {
        if ("layout/fragment_connection_manufacturers_0".equals(tag)) {
          return new FragmentConnectionManufacturersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_manufacturers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONPAIRING: {
        if ("layout/fragment_connection_pairing_0".equals(tag)) {
          return new FragmentConnectionPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_pairing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONSERIES: {
        if ("layout/fragment_connection_series_0".equals(tag)) {
          return new FragmentConnectionSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_series is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      // fragment_home is number 21; getDataBinder computes (21 - 1) / 50 = 0 and so reaches this
      // case, which then needs the tag layout/fragment_home_0.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSES: {
        if ("layout/fragment_licenses_0".equals(tag)) {
          return new FragmentLicensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_licenses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESETS: {
        if ("layout/fragment_presets_0".equals(tag)) {
          return new FragmentPresetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_presets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABCORETEMPERATURE: {
        if ("layout/fragment_tab_core_temperature_0".equals(tag)) {
          return new FragmentTabCoreTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_core_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABPREHEAT: {
        if ("layout/fragment_tab_preheat_0".equals(tag)) {
          return new FragmentTabPreheatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_preheat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABPRESETS: {
        if ("layout/fragment_tab_presets_0".equals(tag)) {
          return new FragmentTabPresetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_presets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABTIMER: {
        if ("layout/fragment_tab_timer_0".equals(tag)) {
          return new FragmentTabTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_timer is invalid. Received: " + tag);
      }
      // home_connected is 28 and home_connected_keep_warm is 29. Each has its own tag string, so a
      // view inflated from one variant cannot be bound as the other.
      case  LAYOUT_HOMECONNECTED: {
        if ("layout/home_connected_0".equals(tag)) {
          return new HomeConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECONNECTEDKEEPWARM: {
        if ("layout/home_connected_keep_warm_0".equals(tag)) {
          return new HomeConnectedKeepWarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_connected_keep_warm is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECONNECTEDPROCESS: {
        if ("layout/home_connected_process_0".equals(tag)) {
          return new HomeConnectedProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_connected_process is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECONNECTING: {
        if ("layout/home_connecting_0".equals(tag)) {
          return new HomeConnectingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_connecting is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDISCONNECTED: {
        if ("layout/home_disconnected_0".equals(tag)) {
          return new HomeDisconnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_disconnected is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHART: {
        if ("layout/list_item_chart_0".equals(tag)) {
          return new ListItemChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONNECTIONDEVICE: {
        if ("layout/list_item_connection_device_0".equals(tag)) {
          return new ListItemConnectionDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_connection_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEBUGRAWVALUES: {
        if ("layout/list_item_debug_raw_values_0".equals(tag)) {
          return new ListItemDebugRawValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_debug_raw_values is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEBUGROTATION: {
        if ("layout/list_item_debug_rotation_0".equals(tag)) {
          return new ListItemDebugRotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_debug_rotation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEBUGSIMPLE: {
        if ("layout/list_item_debug_simple_0".equals(tag)) {
          return new ListItemDebugSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_debug_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEVICE: {
        if ("layout/list_item_device_0".equals(tag)) {
          return new ListItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGRILLSTATUS: {
        if ("layout/list_item_grill_status_0".equals(tag)) {
          return new ListItemGrillStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_grill_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORY: {
        if ("layout/list_item_history_0".equals(tag)) {
          return new ListItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYTEXT: {
        if ("layout/list_item_history_text_0".equals(tag)) {
          return new ListItemHistoryTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINTERVAL: {
        if ("layout/list_item_interval_0".equals(tag)) {
          return new ListItemIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_interval is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLICENSE: {
        if ("layout/list_item_license_0".equals(tag)) {
          return new ListItemLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_license is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMANUFACTURER: {
        if ("layout/list_item_manufacturer_0".equals(tag)) {
          return new ListItemManufacturerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_manufacturer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRESET: {
        if ("layout/list_item_preset_0".equals(tag)) {
          return new ListItemPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRESETNEW: {
        if ("layout/list_item_preset_new_0".equals(tag)) {
          return new ListItemPresetNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preset_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSERIES: {
        if ("layout/list_item_series_0".equals(tag)) {
          return new ListItemSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_series is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGSTEXT: {
        if ("layout/list_item_settings_text_0".equals(tag)) {
          return new ListItemSettingsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCENTERED: {
        if ("layout/toolbar_centered_0".equals(tag)) {
          return new ToolbarCenteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_centered is invalid. Received: " + tag);
      }
      // view_dialog_progress is number 50, the highest this method serves.
      case  LAYOUT_VIEWDIALOGPROGRESS: {
        if ("layout/view_dialog_progress_0".equals(tag)) {
          return new ViewDialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_progress is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so this null comes back only if the method gets
    // a number outside that range.
    return null;
  }

  /**
   * Serves the second block of internal numbers, which currently holds only 51.
   * ViewSliderBindingImpl is constructed from an array of views, so the single root view is
   * wrapped in a one-element array here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWSLIDER: {
        if ("layout/view_slider_0".equals(tag)) {
          // The one-element array holds just the root passed in; the View[] overload of
          // getDataBinder passes the caller's whole array instead.
          return new ViewSliderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_slider is invalid. Received: " + tag);
      }
    }
    // Any number other than 51 returns null here.
    return null;
  }

  /**
   * Entry point for a layout inflated as a single root view. The resource id becomes an internal
   * number, the tag is checked for presence, and then the block is chosen and the per-layout tag
   * comparison runs. An id missing from the table returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, which is why the numbering starts
    // at 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive only for the 51 registered resource ids; any other id skips straight to the final
    // return null.
    if(internalId > 0) {
      // The tag is read only after the id is known, so views of layouts this mapper doesn't cover
      // are not required to carry one.
      Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a plain RuntimeException, before any
      // per-layout comparison. A tag that is present but wrong fails later with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits internal numbers into blocks of 50: 1..50 give 0 and 51..100 give 1. For example,
      // view_slider is 51, so (51 - 1) / 50 = 1. A number above 100 would give 2, match no case
      // and fall through to null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Block 1 currently holds one layout, because 51 layouts exceed the first block by a
          // single entry.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Returned for unknown layout ids and for a block number without a case.
    return null;
  }

  /**
   * Entry point for a binding that spans several root views. Only view_slider is handled; every
   * other known layout falls out of the switch and returns null, even when its tag is valid.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read past
    // the end.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the remaining views reach the binding without a tag
      // check.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no block split here, since this overload has a single case.
      switch(internalId) {
        case  LAYOUT_VIEWSLIDER: {
          if ("layout/view_slider_0".equals(tag)) {
            // The caller's array is passed as given, with all its roots.
            return new ViewSliderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_slider is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the layout is known but is not view_slider.
    return null;
  }

  /**
   * Reverses the tag convention, turning a root view's tag string into its R.layout id. A null
   * tag, or one not in the table, returns 0, the same value that marks an unknown layout in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the string map is
    // built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding property id to its name; for example, 5 gives "viewModel" and 0 gives
   * "_all". An id outside 0..6 returns null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup here runs its static block on first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of two mappers from other modules: one from
   * the androidx base adapters package and one from a separate binding package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString; as a nested class it is initialized only when
   * first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven keys, 0 to 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all"; ids 1 to 6 are property names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "debugItem");
      sKeys.put(2, "historyItem");
      sKeys.put(3, "manufacturer");
      sKeys.put(4, "settingsTextItem");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "warning");
    }
  }

  /**
   * Holds the tag-to-resource-id table behind getLayoutId. Each key must be the exact string that
   * the matching case in the switch methods compares against, so renaming a layout means changing
   * both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 51 is one slot per layout entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Keys follow the pattern layout/<layout name>_0. This one maps back to
      // R.layout.activity_connection_help, the same id that INTERNAL_LAYOUT_ID_LOOKUP turns into
      // number 1.
      sKeys.put("layout/activity_connection_help_0", R.layout.activity_connection_help);
      sKeys.put("layout/activity_history_detail_0", R.layout.activity_history_detail);
      sKeys.put("layout/activity_intervals_0", R.layout.activity_intervals);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_preparation_0", R.layout.activity_preparation);
      sKeys.put("layout/activity_preset_detail_0", R.layout.activity_preset_detail);
      sKeys.put("layout/activity_splashscreen_0", R.layout.activity_splashscreen);
      sKeys.put("layout/bottom_sheet_debug_0", R.layout.bottom_sheet_debug);
      sKeys.put("layout/bottom_sheet_devices_0", R.layout.bottom_sheet_devices);
      sKeys.put("layout/bottom_sheet_firmware_upgrade_0", R.layout.bottom_sheet_firmware_upgrade);
      sKeys.put("layout/bottom_sheet_interval_edit_0", R.layout.bottom_sheet_interval_edit);
      sKeys.put("layout/bottom_sheet_preheat_0", R.layout.bottom_sheet_preheat);
      sKeys.put("layout/bottom_sheet_preset_chooser_0", R.layout.bottom_sheet_preset_chooser);
      sKeys.put("layout/bottom_sheet_warning_0", R.layout.bottom_sheet_warning);
      sKeys.put("layout/fragment_connection_0", R.layout.fragment_connection);
      sKeys.put("layout/fragment_connection_discover_0", R.layout.fragment_connection_discover);
      sKeys.put("layout/fragment_connection_manufacturers_0", R.layout.fragment_connection_manufacturers);
      sKeys.put("layout/fragment_connection_pairing_0", R.layout.fragment_connection_pairing);
      sKeys.put("layout/fragment_connection_series_0", R.layout.fragment_connection_series);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_licenses_0", R.layout.fragment_licenses);
      sKeys.put("layout/fragment_presets_0", R.layout.fragment_presets);
      sKeys.put("layout/fragment_tab_core_temperature_0", R.layout.fragment_tab_core_temperature);
      sKeys.put("layout/fragment_tab_preheat_0", R.layout.fragment_tab_preheat);
      sKeys.put("layout/fragment_tab_presets_0", R.layout.fragment_tab_presets);
      sKeys.put("layout/fragment_tab_timer_0", R.layout.fragment_tab_timer);
      sKeys.put("layout/home_connected_0", R.layout.home_connected);
      sKeys.put("layout/home_connected_keep_warm_0", R.layout.home_connected_keep_warm);
      sKeys.put("layout/home_connected_process_0", R.layout.home_connected_process);
      sKeys.put("layout/home_connecting_0", R.layout.home_connecting);
      sKeys.put("layout/home_disconnected_0", R.layout.home_disconnected);
      sKeys.put("layout/list_item_chart_0", R.layout.list_item_chart);
      sKeys.put("layout/list_item_connection_device_0", R.layout.list_item_connection_device);
      sKeys.put("layout/list_item_debug_raw_values_0", R.layout.list_item_debug_raw_values);
      sKeys.put("layout/list_item_debug_rotation_0", R.layout.list_item_debug_rotation);
      sKeys.put("layout/list_item_debug_simple_0", R.layout.list_item_debug_simple);
      sKeys.put("layout/list_item_device_0", R.layout.list_item_device);
      sKeys.put("layout/list_item_grill_status_0", R.layout.list_item_grill_status);
      sKeys.put("layout/list_item_history_0", R.layout.list_item_history);
      sKeys.put("layout/list_item_history_text_0", R.layout.list_item_history_text);
      sKeys.put("layout/list_item_interval_0", R.layout.list_item_interval);
      sKeys.put("layout/list_item_license_0", R.layout.list_item_license);
      sKeys.put("layout/list_item_manufacturer_0", R.layout.list_item_manufacturer);
      sKeys.put("layout/list_item_preset_0", R.layout.list_item_preset);
      sKeys.put("layout/list_item_preset_new_0", R.layout.list_item_preset_new);
      sKeys.put("layout/list_item_series_0", R.layout.list_item_series);
      sKeys.put("layout/list_item_settings_text_0", R.layout.list_item_settings_text);
      sKeys.put("layout/toolbar_centered_0", R.layout.toolbar_centered);
      sKeys.put("layout/view_dialog_progress_0", R.layout.view_dialog_progress);
      // view_slider is the only layout that can also be bound from several root views.
      sKeys.put("layout/view_slider_0", R.layout.view_slider);
    }
  }
}
