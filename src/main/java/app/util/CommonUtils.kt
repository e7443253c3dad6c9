/*
 * Collects standalone helpers in a companion object and makes the class itself a field-less
 * implementation of several unrelated callback interfaces. The companion covers Uri-to-path
 * resolution with a copy-to-cache fallback, permission and app-op checks, codec strings, clock
 * reference parsing, inflate and deflate, little-endian byte I/O, collection-to-array copying,
 * argument checks, color math and byte escaping. Most helpers stand alone, but a few chain:
 * getPathFromUri calls getDataColumn, getFileExtension, createImageFile and copyStream, and
 * readUnsignedShort goes through readLittleEndianLong to readFully. The companion also holds
 * shared read-only tables such as color matrices, paired name lists and attribute id arrays, plus
 * a few shared instances. The instance overrides mostly do nothing or return null, so an instance
 * acts as a disk cache that stores nothing, an extractor output that discards tracks, a ByteBuffer
 * file encoder and a Task continuation that unwraps a Bundle.
 */
package app.util

import android.app.AppOpsManager
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.PermissionChecker

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput

import cc.x_2

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.util.ByteBufferUtil

import com.google.android.gms.internal.measurement.d8_2
import com.google.android.gms.internal.measurement.e8_2
import com.google.android.gms.internal.measurement.h9_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import d7.a3_2
import d7.x2_2

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

import m8.w_2

import app.util.PageScrolledCallback

import pb.z_2

import r4.g_2

/**
 * One object with no fields implements every listed interface. Most overrides are empty or return
 * null: as a DiskCache it stores nothing, and as an ExtractorOutput it discards every track and
 * the seek map. The overrides with real effects are encode, which writes a ByteBuffer to a file,
 * and then, which unwraps a Bundle from a finished Task. The class is open, so a subclass can
 * replace these defaults.
 */
open class CommonUtils() : ExtractorOutput, x2_2, d7.e, DiskCache, Continuation<Any?, Any?>, pb.b_2, g_2, Encoder<Any> {

    /**
     * Delegates to the no-argument constructor, so the new object carries nothing from flags.
     */
    constructor(flags: Int) : this()

    /**
     * Also delegates to the no-argument constructor, so the new object carries nothing from owner.
     */
    constructor(owner: Any?) : this()

    companion object {

        // These two slots are var and start as null, so any reader must handle null.
        var primaryInstance: CommonUtils? = null
        var secondaryInstance: CommonUtils? = null
        // Created once, when the companion object is first initialized, and shared by every caller
        // of the companion.
        val eventNameHelper = d8_2()
        val parameterNameHelper = e8_2()

        // Row i is multiplied by an (X, Y, Z) column vector to give component i of the result.
        val xyzToLmsMatrix =
            arrayOf(
                floatArrayOf(0.401288f, 0.650173f, -0.0514610f),
                floatArrayOf(-0.250268f, 1.204414f, 0.0458540f),
                floatArrayOf(-0.002079f, 0.0489520f, 0.9531270f))

        // Applied with the same row-times-column layout as xyzToLmsMatrix.
        val lmsToXyzMatrix =
            arrayOf(
                floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
                floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
                floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f))

        // Scaled so that Y is 100. The rows of srgbToXyzMatrix sum to about 0.95047, 1.0 and
        // 1.08883, so linearized white (100, 100, 100) maps to these three values within rounding.
        val d65WhitePoint = floatArrayOf(95.047f, 100.0f, 108.883f)

        // Expects linear channels on the 0..100 scale that linearizeChannel returns. The middle
        // row, 0.2126, 0.7152 and 0.0722, gives Y, so linear green at 100 on its own yields Y =
        // 71.52.
        val srgbToXyzMatrix =
            arrayOf(
                floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
                floatArrayOf(0.2126f, 0.7152f, 0.0722f),
                floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f))

        // Each attribute array lists ids in a fixed order. If an array is passed to
        // obtainStyledAttributes, the value for entry i comes back at index i of the TypedArray,
        // so reordering entries changes what every index means. In every array here, framework
        // android.R.attr ids come before the app's own R.attr ids.
        val nameIdTagAttrs =
            intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)
        // This is nameIdTagAttrs without the id entry, so tag sits at index 1 here but at index 2
        // there.
        val nameTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)
        // Each of these is a separate CommonUtils made once when the companion initializes. The
        // class has no fields, so the instances differ only by identity.
        val tertiaryInstance = CommonUtils()
        val quaternaryInstance = CommonUtils()
        // Lines up by index with reservedEventNames. Entry 0, ad_activeview, faces _aa, and entry
        // 29, ad_impression, faces _ai. The app_store refund and subscription names appear
        // unchanged in both lists.
        val standardEventNames =
            arrayOf(
                "ad_activeview",
                "ad_click",
                "ad_exposure",
                "ad_query",
                "ad_reward",
                "adunit_exposure",
                "app_background",
                "app_clear_data",
                "app_exception",
                "app_remove",
                "app_store_refund",
                "app_store_subscription_cancel",
                "app_store_subscription_convert",
                "app_store_subscription_renew",
                "app_upgrade",
                "app_update",
                "ga_campaign",
                "error",
                "first_open",
                "first_visit",
                "in_app_purchase",
                "notification_dismiss",
                "notification_foreground",
                "notification_open",
                "notification_receive",
                "os_update",
                "session_start",
                "session_start_with_rollout",
                "user_engagement",
                "ad_impression",
                "screen_view",
                "ga_extra_parameter",
                "firebase_campaign")
        // Holds only ad_impression, the entry at index 29 of standardEventNames.
        val adImpressionEventNames = arrayOf("ad_impression")
        // ga_campaign at index 16 and firebase_campaign at index 32 of standardEventNames both
        // face _cmp here. A lookup from this list back to a long name therefore does not lead to a
        // single entry.
        val reservedEventNames =
            arrayOf(
                "_aa",
                "_ac",
                "_xa",
                "_aq",
                "_ar",
                "_xu",
                "_ab",
                "_cd",
                "_ae",
                "_ui",
                "app_store_refund",
                "app_store_subscription_cancel",
                "app_store_subscription_convert",
                "app_store_subscription_renew",
                "_ug",
                "_au",
                "_cmp",
                "_err",
                "_f",
                "_v",
                "_iap",
                "_nd",
                "_nf",
                "_no",
                "_nr",
                "_ou",
                "_s",
                "_ssr",
                "_e",
                "_ai",
                "_vs",
                "_ep",
                "_cmp")
        // A plain list of names with no paired list of short forms beside it.
        val ecommerceEventNames =
            arrayOf(
                "purchase",
                "refund",
                "add_payment_info",
                "add_shipping_info",
                "add_to_cart",
                "add_to_wishlist",
                "begin_checkout",
                "remove_from_cart",
                "select_item",
                "select_promotion",
                "view_cart",
                "view_item",
                "view_item_list",
                "view_promotion",
                "ecommerce_purchase",
                "purchase_refund",
                "set_checkout_option",
                "checkout_progress",
                "select_content",
                "view_search_results")
        // Lines up by index with reservedParamNames, so first_open_time faces _fot.
        // ga_session_number and session_number both face _sno, and ga_session_id and session_id
        // both face _sid.
        val reservedUserPropertyNames =
            arrayOf(
                "firebase_last_notification",
                "first_open_time",
                "first_visit_time",
                "last_deep_link_referrer",
                "user_id",
                "last_advertising_id_reset",
                "first_open_after_install",
                "lifetime_user_engagement",
                "session_user_engagement",
                "non_personalized_ads",
                "ga_session_number",
                "ga_session_id",
                "last_gclid",
                "session_number",
                "session_id")
        val reservedParamNames =
            arrayOf(
                "_ln",
                "_fot",
                "_fvt",
                "_ldl",
                "_id",
                "_lair",
                "_fi",
                "_lte",
                "_se",
                "_npa",
                "_sno",
                "_sid",
                "_lgclid",
                "_sno",
                "_sid")
        // Index i holds the lowercase digit for the value i, so hexDigits[11] is 'b'. hexCharToInt
        // maps 'b' back to 11.
        val hexDigits =
            charArrayOf(
                '0',
                '1',
                '2',
                '3',
                '4',
                '5',
                '6',
                '7',
                '8',
                '9',
                'a',
                'b',
                'c',
                'd',
                'e',
                'f')
        // Shares several ids with actionModeAttrs, but only background and backgroundSplit keep
        // the same index in both arrays. An index taken from one array does not carry over to the
        // other for height or the text styles.
        val actionBarAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.background,
                com.siddhi.games.live.R.attr.backgroundSplit,
                com.siddhi.games.live.R.attr.backgroundStacked,
                com.siddhi.games.live.R.attr.contentInsetEnd,
                com.siddhi.games.live.R.attr.contentInsetEndWithActions,
                com.siddhi.games.live.R.attr.contentInsetLeft,
                com.siddhi.games.live.R.attr.contentInsetRight,
                com.siddhi.games.live.R.attr.contentInsetStart,
                com.siddhi.games.live.R.attr.contentInsetStartWithNavigation,
                com.siddhi.games.live.R.attr.customNavigationLayout,
                com.siddhi.games.live.R.attr.displayOptions,
                com.siddhi.games.live.R.attr.divider,
                com.siddhi.games.live.R.attr.elevation,
                com.siddhi.games.live.R.attr.height,
                com.siddhi.games.live.R.attr.hideOnContentScroll,
                com.siddhi.games.live.R.attr.homeAsUpIndicator,
                com.siddhi.games.live.R.attr.homeLayout,
                com.siddhi.games.live.R.attr.icon,
                com.siddhi.games.live.R.attr.indeterminateProgressStyle,
                com.siddhi.games.live.R.attr.itemPadding,
                com.siddhi.games.live.R.attr.logo,
                com.siddhi.games.live.R.attr.navigationMode,
                com.siddhi.games.live.R.attr.popupTheme,
                com.siddhi.games.live.R.attr.progressBarPadding,
                com.siddhi.games.live.R.attr.progressBarStyle,
                com.siddhi.games.live.R.attr.subtitle,
                com.siddhi.games.live.R.attr.subtitleTextStyle,
                com.siddhi.games.live.R.attr.title,
                com.siddhi.games.live.R.attr.titleTextStyle)
        // Single-entry arrays, so the value is always at index 0.
        val layoutGravityAttrs = intArrayOf(android.R.attr.layout_gravity)
        val minWidthAttrs = intArrayOf(android.R.attr.minWidth)
        val actionModeAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.background,
                com.siddhi.games.live.R.attr.backgroundSplit,
                com.siddhi.games.live.R.attr.closeItemLayout,
                com.siddhi.games.live.R.attr.height,
                com.siddhi.games.live.R.attr.subtitleTextStyle,
                com.siddhi.games.live.R.attr.titleTextStyle)
        val alertDialogAttrs =
            intArrayOf(
                android.R.attr.layout,
                com.siddhi.games.live.R.attr.buttonIconDimen,
                com.siddhi.games.live.R.attr.buttonPanelSideLayout,
                com.siddhi.games.live.R.attr.listItemLayout,
                com.siddhi.games.live.R.attr.listLayout,
                com.siddhi.games.live.R.attr.multiChoiceItemLayout,
                com.siddhi.games.live.R.attr.showTitle,
                com.siddhi.games.live.R.attr.singleChoiceItemLayout)
        val appCompatImageViewAttrs =
            intArrayOf(
                android.R.attr.src,
                com.siddhi.games.live.R.attr.srcCompat,
                com.siddhi.games.live.R.attr.tint,
                com.siddhi.games.live.R.attr.tintMode)
        val appCompatSeekBarAttrs =
            intArrayOf(
                android.R.attr.thumb,
                com.siddhi.games.live.R.attr.tickMark,
                com.siddhi.games.live.R.attr.tickMarkTint,
                com.siddhi.games.live.R.attr.tickMarkTintMode)
        // Holds only framework attributes. The compat drawable and auto-size entries are listed in
        // materialTextViewAttrs instead.
        val appCompatTextHelperAttrs =
            intArrayOf(
                android.R.attr.textAppearance,
                android.R.attr.drawableTop,
                android.R.attr.drawableBottom,
                android.R.attr.drawableLeft,
                android.R.attr.drawableRight,
                android.R.attr.drawableStart,
                android.R.attr.drawableEnd)
        val materialTextViewAttrs =
            intArrayOf(
                android.R.attr.textAppearance,
                com.siddhi.games.live.R.attr.autoSizeMaxTextSize,
                com.siddhi.games.live.R.attr.autoSizeMinTextSize,
                com.siddhi.games.live.R.attr.autoSizePresetSizes,
                com.siddhi.games.live.R.attr.autoSizeStepGranularity,
                com.siddhi.games.live.R.attr.autoSizeTextType,
                com.siddhi.games.live.R.attr.drawableBottomCompat,
                com.siddhi.games.live.R.attr.drawableEndCompat,
                com.siddhi.games.live.R.attr.drawableLeftCompat,
                com.siddhi.games.live.R.attr.drawableRightCompat,
                com.siddhi.games.live.R.attr.drawableStartCompat,
                com.siddhi.games.live.R.attr.drawableTint,
                com.siddhi.games.live.R.attr.drawableTintMode,
                com.siddhi.games.live.R.attr.drawableTopCompat,
                com.siddhi.games.live.R.attr.emojiCompatEnabled,
                com.siddhi.games.live.R.attr.firstBaselineToTopHeight,
                com.siddhi.games.live.R.attr.fontFamily,
                com.siddhi.games.live.R.attr.fontVariationSettings,
                com.siddhi.games.live.R.attr.lastBaselineToBottomHeight,
                com.siddhi.games.live.R.attr.lineHeight,
                com.siddhi.games.live.R.attr.textAllCaps,
                com.siddhi.games.live.R.attr.textLocale)
        // The largest table here. windowIsFloating and windowAnimationStyle are its only framework
        // entries, at indices 0 and 1, and every later index is an app attribute.
        val appThemeAttrs =
            intArrayOf(
                android.R.attr.windowIsFloating,
                android.R.attr.windowAnimationStyle,
                com.siddhi.games.live.R.attr.actionBarDivider,
                com.siddhi.games.live.R.attr.actionBarItemBackground,
                com.siddhi.games.live.R.attr.actionBarPopupTheme,
                com.siddhi.games.live.R.attr.actionBarSize,
                com.siddhi.games.live.R.attr.actionBarSplitStyle,
                com.siddhi.games.live.R.attr.actionBarStyle,
                com.siddhi.games.live.R.attr.actionBarTabBarStyle,
                com.siddhi.games.live.R.attr.actionBarTabStyle,
                com.siddhi.games.live.R.attr.actionBarTabTextStyle,
                com.siddhi.games.live.R.attr.actionBarTheme,
                com.siddhi.games.live.R.attr.actionBarWidgetTheme,
                com.siddhi.games.live.R.attr.actionButtonStyle,
                com.siddhi.games.live.R.attr.actionDropDownStyle,
                com.siddhi.games.live.R.attr.actionMenuTextAppearance,
                com.siddhi.games.live.R.attr.actionMenuTextColor,
                com.siddhi.games.live.R.attr.actionModeBackground,
                com.siddhi.games.live.R.attr.actionModeCloseButtonStyle,
                com.siddhi.games.live.R.attr.actionModeCloseContentDescription,
                com.siddhi.games.live.R.attr.actionModeCloseDrawable,
                com.siddhi.games.live.R.attr.actionModeCopyDrawable,
                com.siddhi.games.live.R.attr.actionModeCutDrawable,
                com.siddhi.games.live.R.attr.actionModeFindDrawable,
                com.siddhi.games.live.R.attr.actionModePasteDrawable,
                com.siddhi.games.live.R.attr.actionModePopupWindowStyle,
                com.siddhi.games.live.R.attr.actionModeSelectAllDrawable,
                com.siddhi.games.live.R.attr.actionModeShareDrawable,
                com.siddhi.games.live.R.attr.actionModeSplitBackground,
                com.siddhi.games.live.R.attr.actionModeStyle,
                com.siddhi.games.live.R.attr.actionModeTheme,
                com.siddhi.games.live.R.attr.actionModeWebSearchDrawable,
                com.siddhi.games.live.R.attr.actionOverflowButtonStyle,
                com.siddhi.games.live.R.attr.actionOverflowMenuStyle,
                com.siddhi.games.live.R.attr.activityChooserViewStyle,
                com.siddhi.games.live.R.attr.alertDialogButtonGroupStyle,
                com.siddhi.games.live.R.attr.alertDialogCenterButtons,
                com.siddhi.games.live.R.attr.alertDialogStyle,
                com.siddhi.games.live.R.attr.alertDialogTheme,
                com.siddhi.games.live.R.attr.autoCompleteTextViewStyle,
                com.siddhi.games.live.R.attr.borderlessButtonStyle,
                com.siddhi.games.live.R.attr.buttonBarButtonStyle,
                com.siddhi.games.live.R.attr.buttonBarNegativeButtonStyle,
                com.siddhi.games.live.R.attr.buttonBarNeutralButtonStyle,
                com.siddhi.games.live.R.attr.buttonBarPositiveButtonStyle,
                com.siddhi.games.live.R.attr.buttonBarStyle,
                com.siddhi.games.live.R.attr.buttonStyle,
                com.siddhi.games.live.R.attr.buttonStyleSmall,
                com.siddhi.games.live.R.attr.checkboxStyle,
                com.siddhi.games.live.R.attr.checkedTextViewStyle,
                com.siddhi.games.live.R.attr.colorAccent,
                com.siddhi.games.live.R.attr.colorBackgroundFloating,
                com.siddhi.games.live.R.attr.colorButtonNormal,
                com.siddhi.games.live.R.attr.colorControlActivated,
                com.siddhi.games.live.R.attr.colorControlHighlight,
                com.siddhi.games.live.R.attr.colorControlNormal,
                com.siddhi.games.live.R.attr.colorError,
                com.siddhi.games.live.R.attr.colorPrimary,
                com.siddhi.games.live.R.attr.colorPrimaryDark,
                com.siddhi.games.live.R.attr.colorSwitchThumbNormal,
                com.siddhi.games.live.R.attr.controlBackground,
                com.siddhi.games.live.R.attr.dialogCornerRadius,
                com.siddhi.games.live.R.attr.dialogPreferredPadding,
                com.siddhi.games.live.R.attr.dialogTheme,
                com.siddhi.games.live.R.attr.dividerHorizontal,
                com.siddhi.games.live.R.attr.dividerVertical,
                com.siddhi.games.live.R.attr.dropDownListViewStyle,
                com.siddhi.games.live.R.attr.dropdownListPreferredItemHeight,
                com.siddhi.games.live.R.attr.editTextBackground,
                com.siddhi.games.live.R.attr.editTextColor,
                com.siddhi.games.live.R.attr.editTextStyle,
                com.siddhi.games.live.R.attr.homeAsUpIndicator,
                com.siddhi.games.live.R.attr.imageButtonStyle,
                com.siddhi.games.live.R.attr.listChoiceBackgroundIndicator,
                com.siddhi.games.live.R.attr.listChoiceIndicatorMultipleAnimated,
                com.siddhi.games.live.R.attr.listChoiceIndicatorSingleAnimated,
                com.siddhi.games.live.R.attr.listDividerAlertDialog,
                com.siddhi.games.live.R.attr.listMenuViewStyle,
                com.siddhi.games.live.R.attr.listPopupWindowStyle,
                com.siddhi.games.live.R.attr.listPreferredItemHeight,
                com.siddhi.games.live.R.attr.listPreferredItemHeightLarge,
                com.siddhi.games.live.R.attr.listPreferredItemHeightSmall,
                com.siddhi.games.live.R.attr.listPreferredItemPaddingEnd,
                com.siddhi.games.live.R.attr.listPreferredItemPaddingLeft,
                com.siddhi.games.live.R.attr.listPreferredItemPaddingRight,
                com.siddhi.games.live.R.attr.listPreferredItemPaddingStart,
                com.siddhi.games.live.R.attr.panelBackground,
                com.siddhi.games.live.R.attr.panelMenuListTheme,
                com.siddhi.games.live.R.attr.panelMenuListWidth,
                com.siddhi.games.live.R.attr.popupMenuStyle,
                com.siddhi.games.live.R.attr.popupWindowStyle,
                com.siddhi.games.live.R.attr.radioButtonStyle,
                com.siddhi.games.live.R.attr.ratingBarStyle,
                com.siddhi.games.live.R.attr.ratingBarStyleIndicator,
                com.siddhi.games.live.R.attr.ratingBarStyleSmall,
                com.siddhi.games.live.R.attr.searchViewStyle,
                com.siddhi.games.live.R.attr.seekBarStyle,
                com.siddhi.games.live.R.attr.selectableItemBackground,
                com.siddhi.games.live.R.attr.selectableItemBackgroundBorderless,
                com.siddhi.games.live.R.attr.spinnerDropDownItemStyle,
                com.siddhi.games.live.R.attr.spinnerStyle,
                com.siddhi.games.live.R.attr.switchStyle,
                com.siddhi.games.live.R.attr.textAppearanceLargePopupMenu,
                com.siddhi.games.live.R.attr.textAppearanceListItem,
                com.siddhi.games.live.R.attr.textAppearanceListItemSecondary,
                com.siddhi.games.live.R.attr.textAppearanceListItemSmall,
                com.siddhi.games.live.R.attr.textAppearancePopupMenuHeader,
                com.siddhi.games.live.R.attr.textAppearanceSearchResultSubtitle,
                com.siddhi.games.live.R.attr.textAppearanceSearchResultTitle,
                com.siddhi.games.live.R.attr.textAppearanceSmallPopupMenu,
                com.siddhi.games.live.R.attr.textColorAlertDialogListItem,
                com.siddhi.games.live.R.attr.textColorSearchUrl,
                com.siddhi.games.live.R.attr.toolbarNavigationButtonStyle,
                com.siddhi.games.live.R.attr.toolbarStyle,
                com.siddhi.games.live.R.attr.tooltipForegroundColor,
                com.siddhi.games.live.R.attr.tooltipFrameBackground,
                com.siddhi.games.live.R.attr.viewInflaterClass,
                com.siddhi.games.live.R.attr.windowActionBar,
                com.siddhi.games.live.R.attr.windowActionBarOverlay,
                com.siddhi.games.live.R.attr.windowActionModeOverlay,
                com.siddhi.games.live.R.attr.windowFixedHeightMajor,
                com.siddhi.games.live.R.attr.windowFixedHeightMinor,
                com.siddhi.games.live.R.attr.windowFixedWidthMajor,
                com.siddhi.games.live.R.attr.windowFixedWidthMinor,
                com.siddhi.games.live.R.attr.windowMinWidthMajor,
                com.siddhi.games.live.R.attr.windowMinWidthMinor,
                com.siddhi.games.live.R.attr.windowNoTitle)
        val allowStackingAttrs = intArrayOf(com.siddhi.games.live.R.attr.allowStacking)
        val compoundButtonAttrs =
            intArrayOf(
                android.R.attr.checkMark,
                com.siddhi.games.live.R.attr.checkMarkCompat,
                com.siddhi.games.live.R.attr.checkMarkTint,
                com.siddhi.games.live.R.attr.checkMarkTintMode)
        val compoundButtonCompatAttrs =
            intArrayOf(
                android.R.attr.button,
                com.siddhi.games.live.R.attr.buttonCompat,
                com.siddhi.games.live.R.attr.buttonTint,
                com.siddhi.games.live.R.attr.buttonTintMode)
        // The framework layout attributes take indices 0 to 4, and the divider settings start at
        // index 5.
        val linearLayoutAttrs =
            intArrayOf(
                android.R.attr.gravity,
                android.R.attr.orientation,
                android.R.attr.baselineAligned,
                android.R.attr.baselineAlignedChildIndex,
                android.R.attr.weightSum,
                com.siddhi.games.live.R.attr.divider,
                com.siddhi.games.live.R.attr.dividerPadding,
                com.siddhi.games.live.R.attr.measureWithLargestChild,
                com.siddhi.games.live.R.attr.showDividers)
        val popupWindowAttrs =
            intArrayOf(
                android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset)
        // enabled, id, visible, menuCategory and orderInCategory also appear in menuItemAttrs, but
        // each sits at a different index there. For example, id is at 1 here and at 2 in
        // menuItemAttrs.
        val menuGroupAttrs =
            intArrayOf(
                android.R.attr.enabled,
                android.R.attr.id,
                android.R.attr.visible,
                android.R.attr.menuCategory,
                android.R.attr.orderInCategory,
                android.R.attr.checkableBehavior)
        val menuItemAttrs =
            intArrayOf(
                android.R.attr.icon,
                android.R.attr.enabled,
                android.R.attr.id,
                android.R.attr.checked,
                android.R.attr.visible,
                android.R.attr.menuCategory,
                android.R.attr.orderInCategory,
                android.R.attr.title,
                android.R.attr.titleCondensed,
                android.R.attr.alphabeticShortcut,
                android.R.attr.numericShortcut,
                android.R.attr.checkable,
                android.R.attr.onClick,
                com.siddhi.games.live.R.attr.actionLayout,
                com.siddhi.games.live.R.attr.actionProviderClass,
                com.siddhi.games.live.R.attr.actionViewClass,
                com.siddhi.games.live.R.attr.alphabeticModifiers,
                com.siddhi.games.live.R.attr.contentDescription,
                com.siddhi.games.live.R.attr.iconTint,
                com.siddhi.games.live.R.attr.iconTintMode,
                com.siddhi.games.live.R.attr.numericModifiers,
                com.siddhi.games.live.R.attr.showAsAction,
                com.siddhi.games.live.R.attr.tooltipText)
        val navigationViewAttrs =
            intArrayOf(
                android.R.attr.windowAnimationStyle,
                android.R.attr.itemTextAppearance,
                android.R.attr.horizontalDivider,
                android.R.attr.verticalDivider,
                android.R.attr.headerBackground,
                android.R.attr.itemBackground,
                android.R.attr.itemIconDisabledAlpha,
                com.siddhi.games.live.R.attr.preserveIconSpacing,
                com.siddhi.games.live.R.attr.subMenuArrow)
        val popupWindowBackgroundAttrs =
            intArrayOf(
                android.R.attr.popupBackground,
                android.R.attr.popupAnimationStyle,
                com.siddhi.games.live.R.attr.overlapAnchor)
        val buttonBarLayoutAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.paddingBottomNoButtons,
                com.siddhi.games.live.R.attr.paddingTopNoTitle)
        val searchViewAttrs =
            intArrayOf(
                android.R.attr.focusable,
                android.R.attr.maxWidth,
                android.R.attr.inputType,
                android.R.attr.imeOptions,
                com.siddhi.games.live.R.attr.closeIcon,
                com.siddhi.games.live.R.attr.commitIcon,
                com.siddhi.games.live.R.attr.defaultQueryHint,
                com.siddhi.games.live.R.attr.goIcon,
                com.siddhi.games.live.R.attr.iconifiedByDefault,
                com.siddhi.games.live.R.attr.layout,
                com.siddhi.games.live.R.attr.queryBackground,
                com.siddhi.games.live.R.attr.queryHint,
                com.siddhi.games.live.R.attr.searchHintIcon,
                com.siddhi.games.live.R.attr.searchIcon,
                com.siddhi.games.live.R.attr.submitBackground,
                com.siddhi.games.live.R.attr.suggestionRowLayout,
                com.siddhi.games.live.R.attr.voiceIcon)
        val spinnerAttrs =
            intArrayOf(
                android.R.attr.entries,
                android.R.attr.popupBackground,
                android.R.attr.prompt,
                android.R.attr.dropDownWidth,
                com.siddhi.games.live.R.attr.popupTheme)
        val switchAttrs =
            intArrayOf(
                android.R.attr.textOn,
                android.R.attr.textOff,
                android.R.attr.thumb,
                com.siddhi.games.live.R.attr.showText,
                com.siddhi.games.live.R.attr.splitTrack,
                com.siddhi.games.live.R.attr.switchMinWidth,
                com.siddhi.games.live.R.attr.switchPadding,
                com.siddhi.games.live.R.attr.switchTextAppearance,
                com.siddhi.games.live.R.attr.thumbTextPadding,
                com.siddhi.games.live.R.attr.thumbTint,
                com.siddhi.games.live.R.attr.thumbTintMode,
                com.siddhi.games.live.R.attr.track,
                com.siddhi.games.live.R.attr.trackTint,
                com.siddhi.games.live.R.attr.trackTintMode)
        // Holds the same entries in the same order as textAppearanceMaterialAttrs, so an index
        // read from one works for the other. The framework fontFamily at index 10 and the app's
        // fontFamily at index 12 are separate ids.
        val textAppearanceAttrs =
            intArrayOf(
                android.R.attr.textSize,
                android.R.attr.typeface,
                android.R.attr.textStyle,
                android.R.attr.textColor,
                android.R.attr.textColorHint,
                android.R.attr.textColorLink,
                android.R.attr.shadowColor,
                android.R.attr.shadowDx,
                android.R.attr.shadowDy,
                android.R.attr.shadowRadius,
                android.R.attr.fontFamily,
                android.R.attr.textFontWeight,
                com.siddhi.games.live.R.attr.fontFamily,
                com.siddhi.games.live.R.attr.fontVariationSettings,
                com.siddhi.games.live.R.attr.textAllCaps,
                com.siddhi.games.live.R.attr.textLocale)
        val toolbarAttrs =
            intArrayOf(
                android.R.attr.gravity,
                android.R.attr.minHeight,
                com.siddhi.games.live.R.attr.buttonGravity,
                com.siddhi.games.live.R.attr.collapseContentDescription,
                com.siddhi.games.live.R.attr.collapseIcon,
                com.siddhi.games.live.R.attr.contentInsetEnd,
                com.siddhi.games.live.R.attr.contentInsetEndWithActions,
                com.siddhi.games.live.R.attr.contentInsetLeft,
                com.siddhi.games.live.R.attr.contentInsetRight,
                com.siddhi.games.live.R.attr.contentInsetStart,
                com.siddhi.games.live.R.attr.contentInsetStartWithNavigation,
                com.siddhi.games.live.R.attr.logo,
                com.siddhi.games.live.R.attr.logoDescription,
                com.siddhi.games.live.R.attr.maxButtonHeight,
                com.siddhi.games.live.R.attr.menu,
                com.siddhi.games.live.R.attr.navigationContentDescription,
                com.siddhi.games.live.R.attr.navigationIcon,
                com.siddhi.games.live.R.attr.popupTheme,
                com.siddhi.games.live.R.attr.subtitle,
                com.siddhi.games.live.R.attr.subtitleTextAppearance,
                com.siddhi.games.live.R.attr.subtitleTextColor,
                com.siddhi.games.live.R.attr.title,
                com.siddhi.games.live.R.attr.titleMargin,
                com.siddhi.games.live.R.attr.titleMarginBottom,
                com.siddhi.games.live.R.attr.titleMarginEnd,
                com.siddhi.games.live.R.attr.titleMarginStart,
                com.siddhi.games.live.R.attr.titleMarginTop,
                com.siddhi.games.live.R.attr.titleMargins,
                com.siddhi.games.live.R.attr.titleTextAppearance,
                com.siddhi.games.live.R.attr.titleTextColor)
        // Holds both the framework theme, at index 0, and the app's theme, at index 4.
        val viewStubAttrs =
            intArrayOf(
                android.R.attr.theme,
                android.R.attr.focusable,
                com.siddhi.games.live.R.attr.paddingEnd,
                com.siddhi.games.live.R.attr.paddingStart,
                com.siddhi.games.live.R.attr.theme)
        val viewBackgroundAttrs =
            intArrayOf(
                android.R.attr.background,
                com.siddhi.games.live.R.attr.backgroundTint,
                com.siddhi.games.live.R.attr.backgroundTintMode)
        val inflateViewAttrs =
            intArrayOf(android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId)
        // This array has zero length, so toArray can hand the same instance to every caller and
        // nothing can be written into it.
        val emptyObjectArray: Array<Any?> = arrayOfNulls(0)
        val appBarLayoutBehaviorAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.layout_scrollEffect,
                com.siddhi.games.live.R.attr.layout_scrollFlags,
                com.siddhi.games.live.R.attr.layout_scrollInterpolator)
        val bottomSheetAttrs =
            intArrayOf(
                android.R.attr.maxWidth,
                android.R.attr.maxHeight,
                android.R.attr.elevation,
                com.siddhi.games.live.R.attr.backgroundTint,
                com.siddhi.games.live.R.attr.behavior_draggable,
                com.siddhi.games.live.R.attr.behavior_expandedOffset,
                com.siddhi.games.live.R.attr.behavior_fitToContents,
                com.siddhi.games.live.R.attr.behavior_halfExpandedRatio,
                com.siddhi.games.live.R.attr.behavior_hideable,
                com.siddhi.games.live.R.attr.behavior_peekHeight,
                com.siddhi.games.live.R.attr.behavior_saveFlags,
                com.siddhi.games.live.R.attr.behavior_skipCollapsed,
                com.siddhi.games.live.R.attr.gestureInsetBottomIgnored,
                com.siddhi.games.live.R.attr.paddingBottomSystemWindowInsets,
                com.siddhi.games.live.R.attr.paddingLeftSystemWindowInsets,
                com.siddhi.games.live.R.attr.paddingRightSystemWindowInsets,
                com.siddhi.games.live.R.attr.paddingTopSystemWindowInsets,
                com.siddhi.games.live.R.attr.shapeAppearance,
                com.siddhi.games.live.R.attr.shapeAppearanceOverlay)
        val chipAttrs =
            intArrayOf(
                android.R.attr.textAppearance,
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.ellipsize,
                android.R.attr.maxWidth,
                android.R.attr.text,
                android.R.attr.checkable,
                com.siddhi.games.live.R.attr.checkedIcon,
                com.siddhi.games.live.R.attr.checkedIconEnabled,
                com.siddhi.games.live.R.attr.checkedIconTint,
                com.siddhi.games.live.R.attr.checkedIconVisible,
                com.siddhi.games.live.R.attr.chipBackgroundColor,
                com.siddhi.games.live.R.attr.chipCornerRadius,
                com.siddhi.games.live.R.attr.chipEndPadding,
                com.siddhi.games.live.R.attr.chipIcon,
                com.siddhi.games.live.R.attr.chipIconEnabled,
                com.siddhi.games.live.R.attr.chipIconSize,
                com.siddhi.games.live.R.attr.chipIconTint,
                com.siddhi.games.live.R.attr.chipIconVisible,
                com.siddhi.games.live.R.attr.chipMinHeight,
                com.siddhi.games.live.R.attr.chipMinTouchTargetSize,
                com.siddhi.games.live.R.attr.chipStartPadding,
                com.siddhi.games.live.R.attr.chipStrokeColor,
                com.siddhi.games.live.R.attr.chipStrokeWidth,
                com.siddhi.games.live.R.attr.chipSurfaceColor,
                com.siddhi.games.live.R.attr.closeIcon,
                com.siddhi.games.live.R.attr.closeIconEnabled,
                com.siddhi.games.live.R.attr.closeIconEndPadding,
                com.siddhi.games.live.R.attr.closeIconSize,
                com.siddhi.games.live.R.attr.closeIconStartPadding,
                com.siddhi.games.live.R.attr.closeIconTint,
                com.siddhi.games.live.R.attr.closeIconVisible,
                com.siddhi.games.live.R.attr.ensureMinTouchTargetSize,
                com.siddhi.games.live.R.attr.hideMotionSpec,
                com.siddhi.games.live.R.attr.iconEndPadding,
                com.siddhi.games.live.R.attr.iconStartPadding,
                com.siddhi.games.live.R.attr.rippleColor,
                com.siddhi.games.live.R.attr.shapeAppearance,
                com.siddhi.games.live.R.attr.shapeAppearanceOverlay,
                com.siddhi.games.live.R.attr.showMotionSpec,
                com.siddhi.games.live.R.attr.textEndPadding,
                com.siddhi.games.live.R.attr.textStartPadding)
        val chipGroupAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.checkedChip,
                com.siddhi.games.live.R.attr.chipSpacing,
                com.siddhi.games.live.R.attr.chipSpacingHorizontal,
                com.siddhi.games.live.R.attr.chipSpacingVertical,
                com.siddhi.games.live.R.attr.selectionRequired,
                com.siddhi.games.live.R.attr.singleLine,
                com.siddhi.games.live.R.attr.singleSelection)
        val clockFaceAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.clockFaceBackgroundColor,
                com.siddhi.games.live.R.attr.clockNumberTextColor)
        val clockHandAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.clockHandColor,
                com.siddhi.games.live.R.attr.materialCircleRadius,
                com.siddhi.games.live.R.attr.selectorSize)
        val extendedFabAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.behavior_autoHide,
                com.siddhi.games.live.R.attr.behavior_autoShrink)
        val floatingActionButtonAttrs =
            intArrayOf(
                android.R.attr.enabled,
                com.siddhi.games.live.R.attr.backgroundTint,
                com.siddhi.games.live.R.attr.backgroundTintMode,
                com.siddhi.games.live.R.attr.borderWidth,
                com.siddhi.games.live.R.attr.elevation,
                com.siddhi.games.live.R.attr.ensureMinTouchTargetSize,
                com.siddhi.games.live.R.attr.fabCustomSize,
                com.siddhi.games.live.R.attr.fabSize,
                com.siddhi.games.live.R.attr.hideMotionSpec,
                com.siddhi.games.live.R.attr.hoveredFocusedTranslationZ,
                com.siddhi.games.live.R.attr.maxImageSize,
                com.siddhi.games.live.R.attr.pressedTranslationZ,
                com.siddhi.games.live.R.attr.rippleColor,
                com.siddhi.games.live.R.attr.shapeAppearance,
                com.siddhi.games.live.R.attr.shapeAppearanceOverlay,
                com.siddhi.games.live.R.attr.showMotionSpec,
                com.siddhi.games.live.R.attr.useCompatPadding)
        // Its only entry matches the first entry of extendedFabAttrs.
        val fabBehaviorAttrs = intArrayOf(com.siddhi.games.live.R.attr.behavior_autoHide)
        val flowLayoutAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.itemSpacing, com.siddhi.games.live.R.attr.lineSpacing)
        val frameLayoutAttrs =
            intArrayOf(
                android.R.attr.foreground,
                android.R.attr.foregroundGravity,
                com.siddhi.games.live.R.attr.foregroundInsidePadding)
        val editTextAttrs = intArrayOf(android.R.attr.inputType)
        val materialButtonAttrs =
            intArrayOf(
                android.R.attr.background,
                android.R.attr.insetLeft,
                android.R.attr.insetRight,
                android.R.attr.insetTop,
                android.R.attr.insetBottom,
                android.R.attr.checkable,
                com.siddhi.games.live.R.attr.backgroundTint,
                com.siddhi.games.live.R.attr.backgroundTintMode,
                com.siddhi.games.live.R.attr.cornerRadius,
                com.siddhi.games.live.R.attr.elevation,
                com.siddhi.games.live.R.attr.icon,
                com.siddhi.games.live.R.attr.iconGravity,
                com.siddhi.games.live.R.attr.iconPadding,
                com.siddhi.games.live.R.attr.iconSize,
                com.siddhi.games.live.R.attr.iconTint,
                com.siddhi.games.live.R.attr.iconTintMode,
                com.siddhi.games.live.R.attr.rippleColor,
                com.siddhi.games.live.R.attr.shapeAppearance,
                com.siddhi.games.live.R.attr.shapeAppearanceOverlay,
                com.siddhi.games.live.R.attr.strokeColor,
                com.siddhi.games.live.R.attr.strokeWidth)
        val materialButtonToggleGroupAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.checkedButton,
                com.siddhi.games.live.R.attr.selectionRequired,
                com.siddhi.games.live.R.attr.singleSelection)
        val calendarAttrs =
            intArrayOf(
                android.R.attr.windowFullscreen,
                com.siddhi.games.live.R.attr.dayInvalidStyle,
                com.siddhi.games.live.R.attr.daySelectedStyle,
                com.siddhi.games.live.R.attr.dayStyle,
                com.siddhi.games.live.R.attr.dayTodayStyle,
                com.siddhi.games.live.R.attr.nestedScrollable,
                com.siddhi.games.live.R.attr.rangeFillColor,
                com.siddhi.games.live.R.attr.yearSelectedStyle,
                com.siddhi.games.live.R.attr.yearStyle,
                com.siddhi.games.live.R.attr.yearTodayStyle)
        val navigationRailItemAttrs =
            intArrayOf(
                android.R.attr.insetLeft,
                android.R.attr.insetRight,
                android.R.attr.insetTop,
                android.R.attr.insetBottom,
                com.siddhi.games.live.R.attr.itemFillColor,
                com.siddhi.games.live.R.attr.itemShapeAppearance,
                com.siddhi.games.live.R.attr.itemShapeAppearanceOverlay,
                com.siddhi.games.live.R.attr.itemStrokeColor,
                com.siddhi.games.live.R.attr.itemStrokeWidth,
                com.siddhi.games.live.R.attr.itemTextColor)
        // Holds the same two ids in the same order as radioButtonAttrs.
        val checkboxAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.buttonTint,
                com.siddhi.games.live.R.attr.useMaterialThemeColors)
        // @JvmField exposes this to Java as a plain static field on CommonUtils, with no getter.
        // The other arrays are reached from Java through Companion getters.
        @JvmField val radioButtonAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.buttonTint,
                com.siddhi.games.live.R.attr.useMaterialThemeColors)
        val shapeableImageAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.shapeAppearance,
                com.siddhi.games.live.R.attr.shapeAppearanceOverlay)
        // Differs from textAppearanceLineHeightAttrs only at index 0. Both keep the framework
        // lineHeight at index 1 and the app's lineHeight at index 2.
        val letterSpacingLineHeightAttrs =
            intArrayOf(
                android.R.attr.letterSpacing,
                android.R.attr.lineHeight,
                com.siddhi.games.live.R.attr.lineHeight)
        val textAppearanceLineHeightAttrs =
            intArrayOf(
                android.R.attr.textAppearance,
                android.R.attr.lineHeight,
                com.siddhi.games.live.R.attr.lineHeight)
        val toolbarSubtitleAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.navigationIconTint,
                com.siddhi.games.live.R.attr.subtitleCentered,
                com.siddhi.games.live.R.attr.titleCentered)
        val drawerLayoutAttrs =
            intArrayOf(
                android.R.attr.layout_gravity,
                android.R.attr.background,
                android.R.attr.fitsSystemWindows,
                android.R.attr.maxWidth,
                com.siddhi.games.live.R.attr.bottomInsetScrimEnabled,
                com.siddhi.games.live.R.attr.dividerInsetEnd,
                com.siddhi.games.live.R.attr.dividerInsetStart,
                com.siddhi.games.live.R.attr.drawerLayoutCornerSize,
                com.siddhi.games.live.R.attr.elevation,
                com.siddhi.games.live.R.attr.headerLayout,
                com.siddhi.games.live.R.attr.itemBackground,
                com.siddhi.games.live.R.attr.itemHorizontalPadding,
                com.siddhi.games.live.R.attr.itemIconPadding,
                com.siddhi.games.live.R.attr.itemIconSize,
                com.siddhi.games.live.R.attr.itemIconTint,
                com.siddhi.games.live.R.attr.itemMaxLines,
                com.siddhi.games.live.R.attr.itemShapeAppearance,
                com.siddhi.games.live.R.attr.itemShapeAppearanceOverlay,
                com.siddhi.games.live.R.attr.itemShapeFillColor,
                com.siddhi.games.live.R.attr.itemShapeInsetBottom,
                com.siddhi.games.live.R.attr.itemShapeInsetEnd,
                com.siddhi.games.live.R.attr.itemShapeInsetStart,
                com.siddhi.games.live.R.attr.itemShapeInsetTop,
                com.siddhi.games.live.R.attr.itemTextAppearance,
                com.siddhi.games.live.R.attr.itemTextColor,
                com.siddhi.games.live.R.attr.itemVerticalPadding,
                com.siddhi.games.live.R.attr.menu,
                com.siddhi.games.live.R.attr.shapeAppearance,
                com.siddhi.games.live.R.attr.shapeAppearanceOverlay,
                com.siddhi.games.live.R.attr.subheaderColor,
                com.siddhi.games.live.R.attr.subheaderInsetEnd,
                com.siddhi.games.live.R.attr.subheaderInsetStart,
                com.siddhi.games.live.R.attr.subheaderTextAppearance,
                com.siddhi.games.live.R.attr.topInsetScrimEnabled)
        val circleIndicatorAttrs = intArrayOf(com.siddhi.games.live.R.attr.materialCircleRadius)
        val scrimInsetsAttrs = intArrayOf(com.siddhi.games.live.R.attr.insetForeground)
        val overlapTopAttrs = intArrayOf(com.siddhi.games.live.R.attr.behavior_overlapTop)
        val shapeAppearanceAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.cornerFamily,
                com.siddhi.games.live.R.attr.cornerFamilyBottomLeft,
                com.siddhi.games.live.R.attr.cornerFamilyBottomRight,
                com.siddhi.games.live.R.attr.cornerFamilyTopLeft,
                com.siddhi.games.live.R.attr.cornerFamilyTopRight,
                com.siddhi.games.live.R.attr.cornerSize,
                com.siddhi.games.live.R.attr.cornerSizeBottomLeft,
                com.siddhi.games.live.R.attr.cornerSizeBottomRight,
                com.siddhi.games.live.R.attr.cornerSizeTopLeft,
                com.siddhi.games.live.R.attr.cornerSizeTopRight)
        val snackbarAttrs =
            intArrayOf(
                android.R.attr.maxWidth,
                com.siddhi.games.live.R.attr.actionTextColorAlpha,
                com.siddhi.games.live.R.attr.animationMode,
                com.siddhi.games.live.R.attr.backgroundOverlayColorAlpha,
                com.siddhi.games.live.R.attr.backgroundTint,
                com.siddhi.games.live.R.attr.backgroundTintMode,
                com.siddhi.games.live.R.attr.elevation,
                com.siddhi.games.live.R.attr.maxActionInlineWidth)
        val textAppearanceMaterialAttrs =
            intArrayOf(
                android.R.attr.textSize,
                android.R.attr.typeface,
                android.R.attr.textStyle,
                android.R.attr.textColor,
                android.R.attr.textColorHint,
                android.R.attr.textColorLink,
                android.R.attr.shadowColor,
                android.R.attr.shadowDx,
                android.R.attr.shadowDy,
                android.R.attr.shadowRadius,
                android.R.attr.fontFamily,
                android.R.attr.textFontWeight,
                com.siddhi.games.live.R.attr.fontFamily,
                com.siddhi.games.live.R.attr.fontVariationSettings,
                com.siddhi.games.live.R.attr.textAllCaps,
                com.siddhi.games.live.R.attr.textLocale)
        val textInputLayoutFocusAttrs =
            intArrayOf(com.siddhi.games.live.R.attr.textInputLayoutFocusedRectEnabled)
        val textInputLayoutAttrs =
            intArrayOf(
                android.R.attr.enabled,
                android.R.attr.textColorHint,
                android.R.attr.maxWidth,
                android.R.attr.minWidth,
                android.R.attr.hint,
                com.siddhi.games.live.R.attr.boxBackgroundColor,
                com.siddhi.games.live.R.attr.boxBackgroundMode,
                com.siddhi.games.live.R.attr.boxCollapsedPaddingTop,
                com.siddhi.games.live.R.attr.boxCornerRadiusBottomEnd,
                com.siddhi.games.live.R.attr.boxCornerRadiusBottomStart,
                com.siddhi.games.live.R.attr.boxCornerRadiusTopEnd,
                com.siddhi.games.live.R.attr.boxCornerRadiusTopStart,
                com.siddhi.games.live.R.attr.boxStrokeColor,
                com.siddhi.games.live.R.attr.boxStrokeErrorColor,
                com.siddhi.games.live.R.attr.boxStrokeWidth,
                com.siddhi.games.live.R.attr.boxStrokeWidthFocused,
                com.siddhi.games.live.R.attr.counterEnabled,
                com.siddhi.games.live.R.attr.counterMaxLength,
                com.siddhi.games.live.R.attr.counterOverflowTextAppearance,
                com.siddhi.games.live.R.attr.counterOverflowTextColor,
                com.siddhi.games.live.R.attr.counterTextAppearance,
                com.siddhi.games.live.R.attr.counterTextColor,
                com.siddhi.games.live.R.attr.endIconCheckable,
                com.siddhi.games.live.R.attr.endIconContentDescription,
                com.siddhi.games.live.R.attr.endIconDrawable,
                com.siddhi.games.live.R.attr.endIconMode,
                com.siddhi.games.live.R.attr.endIconTint,
                com.siddhi.games.live.R.attr.endIconTintMode,
                com.siddhi.games.live.R.attr.errorContentDescription,
                com.siddhi.games.live.R.attr.errorEnabled,
                com.siddhi.games.live.R.attr.errorIconDrawable,
                com.siddhi.games.live.R.attr.errorIconTint,
                com.siddhi.games.live.R.attr.errorIconTintMode,
                com.siddhi.games.live.R.attr.errorTextAppearance,
                com.siddhi.games.live.R.attr.errorTextColor,
                com.siddhi.games.live.R.attr.expandedHintEnabled,
                com.siddhi.games.live.R.attr.helperText,
                com.siddhi.games.live.R.attr.helperTextEnabled,
                com.siddhi.games.live.R.attr.helperTextTextAppearance,
                com.siddhi.games.live.R.attr.helperTextTextColor,
                com.siddhi.games.live.R.attr.hintAnimationEnabled,
                com.siddhi.games.live.R.attr.hintEnabled,
                com.siddhi.games.live.R.attr.hintTextAppearance,
                com.siddhi.games.live.R.attr.hintTextColor,
                com.siddhi.games.live.R.attr.passwordToggleContentDescription,
                com.siddhi.games.live.R.attr.passwordToggleDrawable,
                com.siddhi.games.live.R.attr.passwordToggleEnabled,
                com.siddhi.games.live.R.attr.passwordToggleTint,
                com.siddhi.games.live.R.attr.passwordToggleTintMode,
                com.siddhi.games.live.R.attr.placeholderText,
                com.siddhi.games.live.R.attr.placeholderTextAppearance,
                com.siddhi.games.live.R.attr.placeholderTextColor,
                com.siddhi.games.live.R.attr.prefixText,
                com.siddhi.games.live.R.attr.prefixTextAppearance,
                com.siddhi.games.live.R.attr.prefixTextColor,
                com.siddhi.games.live.R.attr.shapeAppearance,
                com.siddhi.games.live.R.attr.shapeAppearanceOverlay,
                com.siddhi.games.live.R.attr.startIconCheckable,
                com.siddhi.games.live.R.attr.startIconContentDescription,
                com.siddhi.games.live.R.attr.startIconDrawable,
                com.siddhi.games.live.R.attr.startIconTint,
                com.siddhi.games.live.R.attr.startIconTintMode,
                com.siddhi.games.live.R.attr.suffixText,
                com.siddhi.games.live.R.attr.suffixTextAppearance,
                com.siddhi.games.live.R.attr.suffixTextColor)
        val materialTextViewAttrsOverride =
            intArrayOf(
                android.R.attr.textAppearance,
                com.siddhi.games.live.R.attr.enforceMaterialTheme,
                com.siddhi.games.live.R.attr.enforceTextAppearance)

        // A third fixed instance, made when the companion initializes, like tertiaryInstance.
        val quinaryInstance = CommonUtils()

        val fourByteTrailer = byteArrayOf(0x00, 0x00, 0x00, 0x01)

        // Indexed by profileSpace in buildHevcCodecString, where 1, 2 and 3 put A, B or C before
        // the profile number. Any index outside 0..3 throws ArrayIndexOutOfBoundsException.
        private val PROFILE_SPACE_PREFIXES: Array<String> = arrayOf("", "A", "B", "C")

        val recyclerViewAttrs =
            intArrayOf(
                android.R.attr.orientation,
                android.R.attr.clipToPadding,
                android.R.attr.descendantFocusability,
                com.siddhi.games.live.R.attr.fastScrollEnabled,
                com.siddhi.games.live.R.attr.fastScrollHorizontalThumbDrawable,
                com.siddhi.games.live.R.attr.fastScrollHorizontalTrackDrawable,
                com.siddhi.games.live.R.attr.fastScrollVerticalThumbDrawable,
                com.siddhi.games.live.R.attr.fastScrollVerticalTrackDrawable,
                com.siddhi.games.live.R.attr.layoutManager,
                com.siddhi.games.live.R.attr.reverseLayout,
                com.siddhi.games.live.R.attr.spanCount,
                com.siddhi.games.live.R.attr.stackFromEnd)
        val imageViewerAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.failureImage,
                com.siddhi.games.live.R.attr.failureImageInitScaleType,
                com.siddhi.games.live.R.attr.initScaleType,
                com.siddhi.games.live.R.attr.optimizeDisplay,
                com.siddhi.games.live.R.attr.tapToRetry,
                com.siddhi.games.live.R.attr.thumbnailScaleType)
        val aspectRatioTextViewAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.ucrop_artv_ratio_title,
                com.siddhi.games.live.R.attr.ucrop_artv_ratio_x,
                com.siddhi.games.live.R.attr.ucrop_artv_ratio_y)
        val cropOverlayAttrs =
            intArrayOf(
                com.siddhi.games.live.R.attr.ucrop_aspect_ratio_x,
                com.siddhi.games.live.R.attr.ucrop_aspect_ratio_y,
                com.siddhi.games.live.R.attr.ucrop_circle_dimmed_layer,
                com.siddhi.games.live.R.attr.ucrop_dimmed_color,
                com.siddhi.games.live.R.attr.ucrop_frame_color,
                com.siddhi.games.live.R.attr.ucrop_frame_stroke_size,
                com.siddhi.games.live.R.attr.ucrop_grid_color,
                com.siddhi.games.live.R.attr.ucrop_grid_column_count,
                com.siddhi.games.live.R.attr.ucrop_grid_row_count,
                com.siddhi.games.live.R.attr.ucrop_grid_stroke_size,
                com.siddhi.games.live.R.attr.ucrop_show_frame,
                com.siddhi.games.live.R.attr.ucrop_show_grid,
                com.siddhi.games.live.R.attr.ucrop_show_oval_crop_frame)
        val cardViewAttrs =
            intArrayOf(
                android.R.attr.minWidth,
                android.R.attr.minHeight,
                com.siddhi.games.live.R.attr.cardBackgroundColor,
                com.siddhi.games.live.R.attr.cardCornerRadius,
                com.siddhi.games.live.R.attr.cardElevation,
                com.siddhi.games.live.R.attr.cardMaxElevation,
                com.siddhi.games.live.R.attr.cardPreventCornerOverlap,
                com.siddhi.games.live.R.attr.cardUseCompatPadding,
                com.siddhi.games.live.R.attr.contentPadding,
                com.siddhi.games.live.R.attr.contentPaddingBottom,
                com.siddhi.games.live.R.attr.contentPaddingLeft,
                com.siddhi.games.live.R.attr.contentPaddingRight,
                com.siddhi.games.live.R.attr.contentPaddingTop)

        // Compares the calling thread's Looper with the main Looper. A worker thread that never
        // prepared a Looper gets null from myLooper, which never equals the main Looper, so the
        // result is false there too.
        fun isMainThread(): Boolean {
            return Looper.myLooper() == Looper.getMainLooper()
        }

        // Resolves a Uri to a filesystem path in stages. Document Uris are handled by provider
        // authority, other content Uris through their _data column, and file Uris by their path.
        // Only when every stage leaves path null does the method copy the content into a new file
        // under cacheDir and return that file's path. Null means both the lookups and the copy
        // failed.
        fun getPathFromUri(context: Context, uri: Uri): String? {
            var path: String? = null
            // For document Uris, the location is carried by the document id rather than the Uri
            // path, so each known provider parses the id its own way. Unknown authorities leave
            // path null and go straight to the copy fallback.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Splitting on ':' and dropping trailing empties turns "primary:DCIM/a.jpg"
                    // into ["primary", "DCIM/a.jpg"] and "primary:" into just ["primary"]. That
                    // one-part case is why the primary branch checks the size.
                    val split =
                        docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]

                    if ("primary".equals(type, ignoreCase = true)) {
                        // A one-part id names the root of primary storage, so only that directory
                        // with a trailing slash is returned. Otherwise the second part is a path
                        // relative to that root.
                        path = if (split.size <= 1) {
                            Environment.getExternalStorageDirectory().toString() + "/"
                        } else {
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + split[1]
                        }
                    } else {
                        // Getting SD card real path
                        path = "storage/" + docId.replace(":", "/")
                        // The first guess swaps every ':' in the id for '/' after "storage/", so
                        // "ABCD-1234:Music/x.mp3" becomes "storage/ABCD-1234/Music/x.mp3". When no
                        // file exists there, the part after the colon is tried under
                        // /storage/sdcard/. That fallback reads split[1], so it needs a colon in
                        // the id.
                        if (!File(path).exists()) {
                            path = "/storage/sdcard/" + split[1]
                        }
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    // DownloadsProvider
                    // Try the file name in the Download directory first, otherwise use the document id
                    var fileName: String? = null
                    var cursor: Cursor? = null
                    try {
                        // Only the display name column is requested. The first row, if there is
                        // one, supplies the file name.
                        cursor = context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            fileName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                        }
                    } finally {
                        // The cursor is closed even when the query or getColumnIndexOrThrow
                        // throws. This try has no catch, so such an exception then propagates out
                        // of getPathFromUri.
                        cursor?.close()
                    }
                    if (fileName != null) {
                        val downloadPath =
                            Environment.getExternalStorageDirectory()
                                .toString() + "/Download/" + fileName
                        // A file with the same name in the public Download directory takes
                        // priority over the provider lookup. For example, display name "a.pdf" is
                        // returned as the external storage directory plus "/Download/a.pdf" when
                        // that file exists.
                        if (File(downloadPath).exists()) {
                            return downloadPath
                        }
                    }
                    // Only the part after the first colon is kept, so "x:42" gives "42". A
                    // non-numeric id, such as a raw file path, gives no uri, so getDataColumn
                    // returns null and the copy fallback below runs.
                    var id = DocumentsContract.getDocumentId(uri)
                    if (id.contains(":")) {
                        id = id.split(":")[1]
                    }
                    // A numeric id is appended as the last path segment of the public downloads
                    // Uri, for example 42, and the _data column of that row is read.
                    path = getDataColumn(
                        context, id.toLongOrNull()?.let { ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            it
                        ) }, null, null
                    )
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    // MediaProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split =
                        docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The id has the form type:rowId, for example "image:42". The type picks the
                    // MediaStore table, and the row id is bound to the _id=? selection below.
                    val type = split[0]
                    // Any type other than image, video or audio leaves contentUri null.
                    // getDataColumn then fails inside its own try and returns null, and the copy
                    // fallback runs.
                    var contentUri: Uri? = null

                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    // For "video:7", this queries the video table for _id 7 and reads that row's
                    // _data. split[1] is read without a check, so the id must contain a colon.
                    path = getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                }
            } else {
                // uri.scheme!! throws for a Uri with no scheme, and that happens before any
                // fallback can run.
                if ("content".equals(uri.scheme!!, ignoreCase = true)) {
                    // For this authority, the last path segment itself is used as the path, with
                    // no query.
                    path = if ("com.google.android.apps.photos.content" == uri.authority) {
                        uri.lastPathSegment
                    } else {
                        getDataColumn(context, uri, null, null)
                    }
                } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
                    // A file Uri already holds its path. Schemes other than content and file leave
                    // path null.
                    path = uri.path
                }
            }
            // A path found by any lookup is returned as it is, without checking that the file
            // exists or can be read.
            if (path != null) {
                return path
            }
            // Try opening as stream and saving to cache
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // The extension is worked out before anything is opened, so the cache file gets a
                // matching suffix.
                val extension = getFileExtension(uri)
                // For a missing or unreadable Uri, openInputStream throws FileNotFoundException,
                // which is an IOException. It is caught below and null is returned before any
                // cache file has been created.
                inputStream = context.contentResolver.openInputStream(uri)
                // A null file means createImageFile failed. The finally block still closes the
                // input stream.
                val file = createImageFile(context.cacheDir, extension) ?: return null
                outputStream = FileOutputStream(file)
                // success stays false when the resolver returns a null stream. The empty file then
                // stays in the cache directory, and null is returned.
                var success = false
                if (inputStream != null) {
                    copyStream(inputStream, outputStream)
                    success = true
                }
                try {
                    inputStream?.close()
                } catch (ignored: IOException) {
                }
                // Clearing the locals takes over ownership here, so the finally block does not
                // close the same streams a second time.
                inputStream = null
                val stream = outputStream
                outputStream = null
                // A failed close of the copy counts as a failed copy
                stream.close()
                // Returns the cache copy's path only when content was actually copied.
                return if (success) file.path else null
            } catch (ignored: IOException) {
                // The copy failed
            } finally {
                // Each stream is closed in its own guarded block, so a failing close of one stream
                // still lets the other close.
                try {
                    inputStream?.close()
                } catch (ignored: IOException) {
                }
                try {
                    outputStream?.close()
                } catch (ignored: IOException) {
                }
            }
            // Reached only after an IOException in the copy path, including one thrown by the
            // close of the output stream.
            return null
        }

        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: FileOutputStream) {
            val buffer = ByteArray(4096)
            var read: Int
            while ((input.read(buffer).also { read = it }) >= 0) {
                output.write(buffer, 0, read)
            }
        }

        // Takes the text after the last dot in the Uri path and adds a leading dot, so
        // "/x/photo.png" gives ".png". No dot, a trailing dot as in "/x/photo.", or a null path
        // all give ".jpg". The result always starts with a dot, which createImageFile appends
        // unchanged.
        fun getFileExtension(uri: Uri): String {
            var fileType: String? = null
            try {
                val path = uri.getPath()
                if (path != null && path.lastIndexOf(".") != -1) {
                    fileType = path.substring(path.lastIndexOf(".") + 1)
                }
            } catch (ignored: Exception) {
                // Fall back to the default extension
            }
            if (fileType == null || fileType.isEmpty()) {
                fileType = "jpg"
            }
            return ".$fileType"
        }

        // Creates an empty file named IMG_, then a millisecond timestamp in yyyyMMdd_HHmmssSSS
        // form, then the extension. fileDir is created first if needed. The extension is used
        // verbatim, so it must carry its own dot, and null becomes ".jpg". On IOException the
        // stack trace is printed and null is returned.
        fun createImageFile(fileDir: File, extension: String?): File? {
            var extension = extension
            if (extension == null) extension = ".jpg"

            try {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
                val imageFileName = "IMG_$timeStamp$extension"
                // The result of mkdirs is not checked. If the directory is still missing,
                // createNewFile throws IOException and the method returns null.
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                val file = File(fileDir, imageFileName)
                // createNewFile returns false when the name already exists, for example after two
                // calls in the same millisecond. The same File is returned either way.
                file.createNewFile()
                return file
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        // Reads the _data column of the first row the query returns. It returns null when there is
        // no row, no such column or any exception. A null uri fails at uri!! inside the try and so
        // also gives null. Exceptions are printed, not rethrown, and the cursor is closed in every
        // case.
        fun getDataColumn(
            context: Context,
            uri: Uri?,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(column)
            try {
                cursor = context.getContentResolver()
                    .query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(column))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (cursor != null) cursor.close()
            }
            return null
        }

        // Maps a BiometricPrompt error code to a string resource and loads it from the context. A
        // null context gives an empty string rather than null.
        fun getBiometricErrorString(context: Context?, errMsgId: Int): String? {
            if (context == null) {
                return ""
            }
            // Lockout and permanent lockout share the lockout message. Any code not listed is logged
            // and mapped to the default message.
            val resId = when (errMsgId) {
                BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT -> com.siddhi.games.live.R.string.fingerprint_error_hw_not_present
                BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED -> com.siddhi.games.live.R.string.fingerprint_error_user_canceled
                BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT -> com.siddhi.games.live.R.string.fingerprint_error_lockout
                BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE -> com.siddhi.games.live.R.string.fingerprint_error_hw_not_available
                BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT -> com.siddhi.games.live.R.string.fingerprint_error_lockout
                BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS -> com.siddhi.games.live.R.string.fingerprint_error_no_fingerprints
                else -> {
                    Log.e("BiometricUtils", "Unknown error code: $errMsgId")
                    com.siddhi.games.live.R.string.default_error_msg
                }
            }
            return context.getString(resId)
        }

        // Scans only the toolbar's direct children, in child order, and returns the first TextView
        // whose text has the same characters as text. TextUtils.equals compares content, so a
        // Spanned and a String with equal characters match. Views nested inside child layouts are
        // not examined, and no match gives null.
        fun findTextViewByText(toolbar: Toolbar, text: CharSequence): TextView? {
            for (i in 0..<toolbar.getChildCount()) {
                val childView = toolbar.getChildAt(i)
                if (childView is TextView) {
                    if (TextUtils.equals(childView.getText(), text)) {
                        return childView
                    }
                }
            }
            return null
        }

        // Relative luminance of mid-gray (L* = 50) on a 0..100 scale
        val midGrayLuminance: Float
            get() {
                val midGrayL = 50.0f // L* value for mid-gray
                // This is the inverse of the CIE L* curve: (66 / 116)^3 is about 0.1842, and times
                // 100 that gives about 18.42. The cube form holds because 50 lies well above the
                // small linear segment near black.
                return Math.pow((midGrayL + 16.0) / 116.0, 3.0).toFloat() * 100.0f
            }

        // Sets a span, first removing an identical span over the same range
        fun replaceSpan(
            spannableStringBuilder: SpannableStringBuilder,
            spanInstance: Any,
            start: Int,
            end: Int
        ) {
            // getSpans returns every span of the same class that overlaps start..end. Only a span
            // with exactly these bounds and SPAN_EXCLUSIVE_EXCLUSIVE flags is removed, so repeated
            // calls for one range leave a single span there. Overlapping spans of that class with
            // other bounds stay.
            for (span in spannableStringBuilder.getSpans(start, end, spanInstance.javaClass)) {
                if (spannableStringBuilder.getSpanStart(span) == start && spannableStringBuilder.getSpanEnd(span) == end && spannableStringBuilder.getSpanFlags(span) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    spannableStringBuilder.removeSpan(span)
                }
            }
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays outside the span.
            spannableStringBuilder.setSpan(spanInstance, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Registers a new page change listener on the pager and returns it
        fun addOnPageChangeListener(
            viewPager: v3.b_2,
            onPageSelected: ma.a_2? = null,
            onPageScrolled: PageScrolledCallback? = null
        ): da.c_2 {
            // The first constructor argument is passed as null. The two callbacks go in as given,
            // and either may be null.
            val listener = da.c_2(null, onPageSelected, onPageScrolled)
            // viewPager.k0 is created as an empty ArrayList on first use, so the add below never
            // meets null.
            if (viewPager.k0 == null) {
                viewPager.k0 = ArrayList()
            }
            viewPager.k0.add(listener)
            // The same listener object is returned, so the caller keeps a handle to what was
            // added.
            return listener
        }

        // Checks a permission and its app op: 0 if granted, -1 if denied, -2 if the op is refused
        fun checkSelfPermission(context: Context, permission: String): Int {
            // The permission is checked for this process's own pid and uid, not for a caller's.
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // Only a granted permission goes on to the app op check.
            val permissionResult = context.checkPermission(permission, pid, uid)
            var result = PermissionChecker.PERMISSION_DENIED
            // PackageManager.PERMISSION_DENIED is -1, and any other value counts as granted and
            // moves on to the app op step. A denied runtime permission returns -1 here without
            // consulting app ops.
            if (permissionResult != PackageManager.PERMISSION_DENIED) {
                // When b0.g_2.d gives null for the permission, the app op check is skipped and the
                // permission counts as granted.
                val op = b0.g_2.d(permission)
                if (op != null) {
                    // packageName comes from the context. If it is null, the first package sharing
                    // the uid is used, and a uid with no packages yields -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(uid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackageName = context.packageName
                    val opResult: Int
                    // The uid always matches, and the package matches unless it came from the uid
                    // fallback. On Q and later, the op is checked against Binder.getCallingUid()
                    // with packageName. Only if that gives MODE_ALLOWED is it checked again with
                    // this uid and the package from b0.h_2.b, and the second result replaces the
                    // first. Older releases and a mismatched package take the single b0.g_2.c
                    // check.
                    if (currentUid == uid && currentPackageName == packageName) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val manager = b0.h_2.c(context)
                            var checked = b0.h_2.a(manager, op, Binder.getCallingUid(), packageName)
                            if (checked == AppOpsManager.MODE_ALLOWED) {
                                checked = b0.h_2.a(manager, op, uid, b0.h_2.b(context))
                            }
                            opResult = checked
                        } else {
                            opResult = b0.g_2.c(b0.g_2.a(context, AppOpsManager::class.java), op, packageName)
                        }
                    } else {
                        opResult = b0.g_2.c(b0.g_2.a(context, AppOpsManager::class.java), op, packageName)
                    }
                    // Any mode other than MODE_ALLOWED turns a granted permission into -2. That
                    // includes MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT.
                    if (opResult != AppOpsManager.MODE_ALLOWED) {
                        return PermissionChecker.PERMISSION_DENIED_APP_OP
                    }
                }
                // Reached when the permission is granted and either no app op applies or its op is
                // allowed.
                result = PermissionChecker.PERMISSION_GRANTED
            }
            return result
        }

        // Formats each field as two uppercase hex digits after "avc1.", so profile 100, constraint
        // flags 0 and level 31 give "avc1.64001F". A value above 255 prints more than two digits
        // and shifts the fields after it.
        fun buildAvcCodecString(profileIdc: Int, constraintFlags: Int, levelIdc: Int): String {
            return String.format("avc1.%02X%02X%02X", profileIdc, constraintFlags, levelIdc)
        }

        // Builds "hvc1.", then the profile space letter and profile number, then the compatibility
        // flags in hex, then the tier letter H or L with the level, then each kept constraint byte
        // as ".XX". For example, profileSpace 1, profileIdc 1, flags 6, low tier, level 93 and
        // constraint bytes [0xB0, 0, 0, 0, 0, 0] give "hvc1.A1.6.L93.B0".
        fun buildHevcCodecString(
            profileSpace: Int,
            highTier: Boolean,
            profileIdc: Int,
            compatibilityFlags: Int,
            constraintBytes: IntArray,
            levelIdc: Int
        ): String {
            // formatInvariant fixes the locale for this part. %X prints the flags without leading
            // zeros, so 6 stays "6".
            val stringBuilder = StringBuilder(
                Util.formatInvariant(
                    "hvc1.%s%d.%X.%c%d",
                    *(arrayOf(PROFILE_SPACE_PREFIXES[profileSpace], profileIdc, compatibilityFlags, if (highTier) 'H' else 'L', levelIdc))
                )
            )
            // Trailing zero constraint bytes are left out
            var length = constraintBytes.size
            // Trimming walks back from the end, so a zero in the middle is kept. [1, 0, 2, 0]
            // keeps three bytes and appends ".01.00.02", while all zeros append nothing.
            while (length > 0 && constraintBytes[length - 1] == 0) {
                length--
            }
            for (index in 0..<length) {
                stringBuilder.append(String.format(".%02X", constraintBytes[index]))
            }
            return stringBuilder.toString()
        }

        // Reads a clock reference from packet data starting at startOffset. It returns
        // -9223372036854775807 whenever the error bit, id, adaptation field length or PCR flag
        // rules it out. The reads move packet's position, so the caller must not rely on that
        // position afterwards.
        fun parseTimestampFromPacket(
            startOffset: Int,
            pcrPid: Int,
            packet: ParsableByteArray
        ): Long {
            packet.setPosition(startOffset) // Seek to the start of the packet data
            // Five bytes cover the three header bytes, the adaptation field length byte and the
            // flags byte, so the length byte read below stays in bounds.
            if (packet.limit() - packet.position >= 5) { // Ensure enough data is available
                // Read packet header flags
                val header = packet.readUnsignedInt24()
                // Bit 23 of header is the error indicator, bits 8..20 are the id compared with
                // pcrPid, and bit 5 is the adaptation field flag. For example, header 0x010030
                // gives id 0x100 with the flag set.
                val errorIndicator = 0x800000 and header
                // A packet with the error bit set is skipped, whatever its id.
                if (errorIndicator == 0) {
                    val pid = (0x1fff00 and header) shr 8
                    if (pid == pcrPid) { // Check the packet id
                        val adaptationFieldExists = (0x20 and header) != 0
                        // The length byte is read only when the adaptation flag is set, because &&
                        // stops at the first false test. The length must be at least 7: one flags
                        // byte plus six PCR bytes.
                        if (adaptationFieldExists && packet.readUnsignedByte() >= 7) {
                            // After the length byte, seven more bytes must remain, so the flags
                            // read and the six-byte read below cannot pass limit.
                            if (packet.limit() - packet.position >= 7) { // Ensure enough data for PCR
                                val flags = packet.readUnsignedByte()
                                // Bit 4 of the flags, mask 0x10, marks that a PCR follows.
                                val pcrFlag = (0x10 and flags) == 0x10
                                if (pcrFlag) {
                                    // Read PCR (Program Clock Reference)
                                    val pcrBytes = ByteArray(6)
                                    packet.readBytes(pcrBytes, 0, pcrBytes.size)
                                    // Joins a 33-bit value: bytes 0..3 give bits 32..1, and the
                                    // top bit of byte 4 gives bit 0. Bytes 00 00 00 01 80 give (1
                                    // shl 1) or 1 = 3. The low seven bits of byte 4 and all of
                                    // byte 5 are not used, so the result lies in 0..2^33-1.
                                    return ((pcrBytes[0].toLong() and 0xFFL) shl 25) or
                                            ((pcrBytes[1].toLong() and 0xFFL) shl 17) or
                                            ((pcrBytes[2].toLong() and 0xFFL) shl 9) or
                                            ((pcrBytes[3].toLong() and 0xFFL) shl 1) or
                                            ((pcrBytes[4].toLong() and 0xFFL) shr 7)
                                }
                            }
                        }
                    }
                }
            }
            // -9223372036854775807 is Long.MIN_VALUE + 1, the same value as media3's C.TIME_UNSET.
            return -9223372036854775807L // Timestamp not found
        }

        /**
         * Binary searches the table's directory for positionUs + 1 and returns the index of the
         * match, or the insertion point when there is none.
         */
        fun findIndexInTable(keyframeTable: x_2, positionUs: Int): Int {
            // The bounds come from keyframeTable.u.size and the compared values from
            // keyframeTable.v, so v must hold at least that many entries in ascending order. With
            // v = [10, 20, 30], positionUs 19 targets 20 and returns 1. positionUs 24 targets 25,
            // ends with firstIndex 2 and returns 2, the slot before which 25 would go.
            val targetPositionUs = positionUs + 1
            var firstIndex = 0
            var lastIndex = keyframeTable.u.size - 1
            while (firstIndex <= lastIndex) {
                // ushr 1 halves the sum as an unsigned value, so the midpoint stays correct even
                // if firstIndex + lastIndex overflows Int.
                val centerIndex = (firstIndex + lastIndex) ushr 1
                val centerValue = keyframeTable.v[centerIndex]

                if (centerValue < targetPositionUs) {
                    firstIndex = centerIndex + 1
                } else if (centerValue > targetPositionUs) {
                    lastIndex = centerIndex - 1
                } else {
                    return if (centerIndex < 0) centerIndex.inv() else centerIndex
                }
            }

            // A miss returns the plain insertion point rather than a negated one, so a hit and a
            // miss look alike to the caller. A target above every entry returns u.size.
            return if (firstIndex < 0) firstIndex.inv() else firstIndex
        }

        @Throws(IOException::class)
        fun readFully(inputStream: InputStream, byteCount: Int): ByteArray {
            val buffer = ByteArray(byteCount)
            var bytesRead = 0
            var readCount: Int
            while (bytesRead < byteCount) {
                readCount = inputStream.read(buffer, bytesRead, byteCount - bytesRead)
                if (readCount < 0) {
                    throw IllegalStateException("Not enough bytes to read: $byteCount")
                }
                bytesRead += readCount
            }

            return buffer
        }

        // Decompresses exactly compressedSize bytes from fis into an array of exactly
        // uncompressedSize bytes, feeding input in chunks of at most 2048 bytes. Each chunk is
        // inflated straight into the unfilled tail of out. Short input, corrupt data, a dictionary
        // request or output larger than uncompressedSize each end in IllegalStateException. For
        // compressedSize 5000, the reads ask for 2048, 2048 and 904 bytes.
        @Throws(IOException::class, IllegalStateException::class)
        fun inflateBytes(
            fis: FileInputStream,
            compressedSize: Int,
            uncompressedSize: Int
        ): ByteArray {
            // A default Inflater expects zlib-wrapped data, which is the same format deflate below
            // produces.
            val inflater = Inflater()
            try {
                val out = ByteArray(uncompressedSize)
                var bytesRead: Int
                var totalBytesRead = 0
                var totalBytesInflated = 0
                val buffer = ByteArray(2048)
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                    // read is capped at the compressed bytes still due, so bytes after the entry
                    // stay in the stream.
                    bytesRead = fis.read(buffer, 0, minOf(buffer.size, compressedSize - totalBytesRead))
                    if (bytesRead < 0) {
                        throw IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes")
                    }
                    inflater.setInput(buffer, 0, bytesRead)
                    try {
                        // The third argument caps output at the space left, so out is never
                        // written past uncompressedSize.
                        totalBytesInflated += inflater.inflate(out, totalBytesInflated, uncompressedSize - totalBytesInflated)
                    } catch (e: DataFormatException) {
                        // DataFormatException is rethrown as IllegalStateException, keeping only
                        // its message.
                        throw IllegalStateException(e.message)
                    }
                    totalBytesRead += bytesRead
                }
                // Catches the inflater finishing before every compressed byte was read, which
                // would otherwise leave input behind in the stream.
                if (totalBytesRead != compressedSize) {
                    throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead")
                }
                if (!inflater.finished()) {
                    throw IllegalStateException("Inflater did not finish")
                }
                return out
            } finally {
                // end() frees the inflater's native memory on every path, including each throw
                // above.
                inflater.end()
            }
        }

        // Reads two bytes as little-endian, so [0x34, 0x12] gives 0x1234 = 4660. The result lies
        // in 0..65535, so toInt never changes it.
        @Throws(IOException::class, IllegalStateException::class)
        fun readUnsignedShort(inputStream: InputStream): Int {
            return readLittleEndianLong(inputStream, 2).toInt()
        }

        // Byte i is shifted left by 8*i, so the first byte is the least significant. Each byte
        // lands in its own bit range, so += gives the same result as or. byteCount up to 8 fits in
        // a Long, but at 8 a last byte of 0x80 or more makes the result negative. Short input
        // throws IllegalStateException from readFully.
        @Throws(IOException::class, IllegalStateException::class)
        fun readLittleEndianLong(inputStream: InputStream, byteCount: Int): Long {
            val bytes: ByteArray = readFully(inputStream, byteCount)
            var value: Long = 0
            for (i in 0..<byteCount) {
                value += ((bytes[i].toInt() and 0xFF).toLong()) shl (i * 8)
            }
            return value
        }

        // Merges the styles named by styleIds into the given style, or builds one from them
        fun resolveStyle(
            style: e3.f_2?,
            styleIds: Array<String>?,
            styleMap: Map<String, e3.f_2>
        ): e3.f_2? {
            // With no base style, null ids give null. One id returns the map's own instance for
            // that id, or null if it is absent, without copying. Several ids build a new e3.f_2
            // and pass each looked-up style to its a() in array order, and an id missing from the
            // map passes null. An empty ids array falls through and returns null.
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return styleMap[styleIds[0]]
                }
                if (styleIds.size > 1) {
                    val chainedStyle = e3.f_2()
                    for (id in styleIds) {
                        chainedStyle.a(styleMap[id])
                    }
                    return chainedStyle
                }
            } else {
                // With a base style, the looked-up styles are passed to its a() in order, so the
                // caller's object is changed in place and then returned. Null or empty ids return
                // it untouched.
                if (styleIds != null && styleIds.size == 1) {
                    style.a(styleMap[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (id in styleIds) {
                        style.a(styleMap[id])
                    }
                }
            }
            return style
        }

        // Copies the collection's elements into a new array
        fun toArray(collection: Collection<*>): Array<Any?> {
            // The array is sized from collection.size, but the iterator decides the real count, so
            // a collection that changes during the copy still yields an exact array. An empty
            // collection, or a size that disagrees with an empty iterator, returns the shared
            // emptyObjectArray.
            val size = collection.size
            var result = emptyObjectArray
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var index = 0
                    while (true) {
                        val nextIndex = index + 1
                        result[index] = iterator.next()
                        if (nextIndex >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The collection grew while being copied
                            var newSize = (nextIndex * 3 + 1) ushr 1
                            // Growth is by half: nextIndex 4 gives (4 * 3 + 1) ushr 1 = 6. When
                            // the multiply overflows and the new size is not larger, it is capped
                            // at 2147483645, and an array already at that size throws
                            // OutOfMemoryError.
                            if (newSize <= nextIndex) {
                                newSize = 2147483645
                                if (nextIndex >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements than size turned up, so only the filled prefix is
                            // copied out. Size 5 with 3 elements returns a length-3 array.
                            return Arrays.copyOf(result, nextIndex)
                        }
                        index = nextIndex
                    }
                }
            }
            return result
        }

        // Copies the collection's elements into the given array, or a new one of its type if it is too small
        @Suppress("UNCHECKED_CAST")
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            // The given array is filled and returned when it is big enough; otherwise a new array
            // with the same component type is made. When the given array has room to spare, the
            // slot after the last element is set to null to mark the end. An element that does not
            // fit the component type throws ArrayStoreException.
            val size = collection.size
            if (size == 0) {
                // Even for an empty collection the first slot is set to null, and the array's
                // other slots are left unchanged.
                if (array.size > 0) {
                    array[0] = null
                }
                return array
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.size > 0) {
                    array[0] = null
                }
                return array
            }
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // Reflection keeps the caller's component type, so a String array argument yields
                // a String array result. Arrays.copyOf in the growth step keeps that type as well.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                val nextIndex = index + 1
                result[index] = iterator.next()
                if (nextIndex >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (nextIndex * 3 + 1) ushr 1
                    if (newSize <= nextIndex) {
                        newSize = 2147483645
                        if (nextIndex >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // For example, an array of length 5 and 3 elements returns that same array
                    // with slot 3 set to null and slot 4 untouched. A newly made array is instead
                    // trimmed to the element count.
                    if (result === array) {
                        array[nextIndex] = null
                        return array
                    }
                    return Arrays.copyOf(result, nextIndex)
                }
                index = nextIndex
            }
        }

        // The message names the value, so ("count", -1) throws "count (-1) must be >= 0". Zero
        // passes.
        fun checkNonNegativeLong(name: String, value: Long) {
            if (value < 0) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        // The message comes first and the condition second. require throws
        // IllegalArgumentException carrying the message when the condition is false.
        fun checkArgument(errorMessage: String, condition: Boolean) {
            require(condition) { errorMessage }
        }

        // Behaves exactly like checkArgument, with the same argument order.
        fun checkCondition(errorMessage: String, condition: Boolean) {
            require(condition) { errorMessage }
        }

        // Throws IllegalArgumentException with no message for any negative i. Zero passes.
        fun checkNonNegative(i: Int) {
            if (i < 0) {
                throw IllegalArgumentException()
            }
        }

        // Compresses data at BEST_SPEED into zlib-wrapped bytes that a default Inflater, such as
        // the one in inflateBytes, can read. Closing the DeflaterOutputStream through use finishes
        // the stream, so toByteArray runs only after every compressed byte is written. The
        // Deflater was passed in, so closing the stream does not end it, and end() in finally
        // frees its native memory.
        @Throws(IOException::class)
        fun deflate(data: ByteArray): ByteArray {
            val compressor = Deflater(Deflater.BEST_SPEED)
            val output = ByteArrayOutputStream()
            try {
                DeflaterOutputStream(output, compressor).use { compressionStream -> compressionStream.write(data) }
            } finally {
                compressor.end()
            }
            return output.toByteArray()
        }

        // Writes the low 16 bits of value, low byte first, so 0x1234 gives 34 12. Bits above 16
        // are dropped.
        @Throws(IOException::class)
        fun writeShortLittleEndian(stream: ByteArrayOutputStream, value: Int) {
            writeLittleEndian(stream, value.toLong(), 2)
        }

        // Mirrors readLittleEndianLong: byte i holds bits 8*i to 8*i+7 of value. Bits past
        // byteCount*8 are dropped, so 0x12345 with byteCount 2 writes 45 23. All bytes go to the
        // stream in one write.
        @Throws(IOException::class)
        fun writeLittleEndian(stream: ByteArrayOutputStream, value: Long, byteCount: Int) {
            val bytes = ByteArray(byteCount)
            for (i in 0..<byteCount) {
                bytes[i] = ((value shr (i * 8)) and 0xFF).toByte()
            }
            stream.write(bytes)
        }

        // Packs the converted messages under key "c" and transactionId under key "d" in a Bundle,
        // then writes the Bundle to a Parcel and returns the parcel's raw bytes. The bytes are
        // taken before recycle, because a recycled parcel goes back to the pool and must not be
        // read afterwards.
        fun marshallBundle(
            transactionId: Long, messages: w_2
        ): ByteArray {
            // Whatever m1.b_2.b returns is stored through putParcelableArrayList, so it must be an
            // ArrayList of Parcelable objects.
            val protoParcelables = m1.b_2.b(messages)
            val argsInsideBundle = Bundle()
            argsInsideBundle.putParcelableArrayList(
                "c", protoParcelables
            )
            argsInsideBundle.putLong("d", transactionId)
            // Marshall the bundle
            val parcel = Parcel.obtain()
            parcel.writeBundle(argsInsideBundle)
            val bundleBytes = parcel.marshall()
            parcel.recycle()
            return bundleBytes
        }

        // Linearizes an sRGB channel and scales it to 0..100
        fun linearizeChannel(color: Int): Float {
            // Input is expected in 0..255 and is not clamped. Below the 0.04045 knee the curve is
            // linear: 10 gives 10/255, about 0.0392, which divided by 12.92 is about 0.00304, so
            // the result is 0.304. Above the knee the power curve applies: 128 gives about 21.59
            // and 255 gives exactly 100.
            var c = color / 255.0f
            c =
                if (c <= 0.04045f) c / 12.92f else Math.pow(
                    ((c + 0.055f) / 1.055f).toDouble(),
                    2.4f.toDouble()
                )
                    .toFloat()
            return c * 100.0f
        }

        /**
         * Converts a byte string to an escaped ASCII string. Printable ASCII characters are rendered
         * directly, and other bytes are encoded as a three-digit octal number prefixed with a backslash.
         */
        fun escapeBytes(data: r5_2): String {
            // The builder starts with a capacity of data.h(), and escapes can make the text grow
            // past it.
            val builder = StringBuilder(data.h())
            for (i in 0..<data.h()) {
                val b: Byte = data.d(i)
                // Single quote, double quote and backslash are escaped even though they are
                // printable, so none of them appears bare in the output.
                when (b) {
                    7.toByte() -> builder.append("\\a")
                    8.toByte() -> builder.append("\\b")
                    9.toByte() -> builder.append("\\t") // Tab
                    10.toByte() -> builder.append("\\n") // Line feed
                    11.toByte() -> builder.append("\\v") // Vertical tab
                    12.toByte() -> builder.append("\\f")
                    13.toByte() -> builder.append("\\r") // Carriage return
                    39.toByte() -> builder.append("\\\'")
                    34.toByte() -> builder.append("\\\"")
                    92.toByte() -> builder.append("\\\\") // Backslash
                    else -> {
                        // Byte is signed, so 0x80 to 0xFF are negative and fail this test, going
                        // to the octal branch. 0x7F is above '~' and goes there too.
                        if (b >= ' '.code.toByte() && b <= '~'.code.toByte()) {
                            builder.append(b.toInt().toChar())
                        } else {
                            // Writes three octal digits from bits 7..6, 5..3 and 2..0. So 0 gives
                            // \000 and 0x7F gives \177. 0xFF is -1 here and still gives \377,
                            // because the masks drop the sign-extended bits.
                            builder.append('\\')
                            builder.append('0' + ((b.toInt() ushr 6) and 3))
                            builder.append('0' + ((b.toInt() ushr 3) and 7))
                            builder.append('0' + (b.toInt() and 7))
                        }
                    }
                }
            }
            return builder.toString()
        }

        // Throws NullPointerException with a fixed message for null. Any non-null value passes.
        fun checkNotNull(reference: Any?) {
            if (reference == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        // The same null check, using the caller's message.
        fun checkNotNullWithMessage(reference: Any?, message: String) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        // Returns min when value is below it, else max when value is above it, else value, so
        // clamp(5, 0, 3) is 3. min <= max is not checked. With min above max the min test runs
        // first, so clamp(2, 5, 1) is 5.
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        // Accepts both cases, so 'B' and 'b' both give 11 and '7' gives 7. Any other character,
        // including whitespace, throws IllegalArgumentException naming it. hexDigits holds the
        // lowercase reverse mapping.
        fun hexCharToInt(c: Char): Int {
            return if (c in '0'..'9') {
                c.code - '0'.code
            } else if (c in 'a'..'f') {
                c.code - 'a'.code + 10
            } else if (c in 'A'..'F') {
                c.code - 'A'.code + 10
            } else {
                throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }
    }

    // Draws the edge as a straight line along its length
    fun drawEdge(length: Float, position: Float, path: f8.l_2) {
        // The end point's y is 0, so the segment ends on the x-axis of the path's own coordinates,
        // at x = length.
        path.lineTo(length, 0f)
    }

    /**
     * The bare a3_2.a read is evaluated before the call chain and its value is discarded. The
     * result is whatever h9_2.r.a().J() yields.
     */
    override fun a(): Any? {
        a3_2.a
        return h9_2.r.a().J()
    }

    /**
     * Writes the whole ByteBuffer to file through ByteBufferUtil.toFile and returns true, or false
     * on IOException. data must be a ByteBuffer; any other type fails the cast with
     * ClassCastException, which is not caught here.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val buffer = data as ByteBuffer
        return try {
            ByteBufferUtil.toFile(buffer, file)
            true
        } catch (e: IOException) {
            // The failure is logged only when debug logging is enabled for the tag.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    /**
     * put, delete and clear do nothing and get returns null, so as a DiskCache every lookup misses
     * and nothing is stored.
     */
    override fun put(key: Key, writer: DiskCache.Writer) {}

    override fun delete(key: Key) {}

    /**
     * Returns null for every key and value.
     */
    override fun e(key: String, value: String): String? {
        return null
    }

    override fun clear() {}

    /**
     * On success the result is cast to a non-null Bundle, so a null or non-Bundle result throws
     * instead of being returned. On failure, including cancellation, an IOException with message
     * SERVICE_NOT_AVAILABLE is thrown with the task's exception as its cause. A cancelled task has
     * no exception, so its cause is null.
     */
    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            return task.result as Bundle
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            // The error text is built only when debug logging is enabled for the Rpc tag.
            val error = task.exception.toString()
            Log.d("Rpc", "Error making request: $error")
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    /**
     * Accepts the call and keeps nothing.
     */
    override fun endTracks() {}

    /**
     * Ignores both arguments and returns with no side effects.
     */
    override fun i(call: z_2?, response: pb.w_2) {}

    /**
     * Always returns null, in line with the empty put.
     */
    override fun get(key: Key): File? {
        return null
    }

    /**
     * Two calls with the same id return two different outputs, and any samples written to them are
     * dropped.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        // A new DiscardingTrackOutput is returned on every call, whatever the id and type.
        return DiscardingTrackOutput()
    }

    /**
     * The seek map from the extractor is dropped, so no seeking information is kept here.
     */
    override fun seekMap(value: SeekMap) {}
}
