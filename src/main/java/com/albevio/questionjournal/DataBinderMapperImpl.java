/*
 * Turns an inflated view plus its Android layout resource id into the matching data binding object
 * for each of this app's 36 layouts, and answers the reverse and helper lookups the androidx data
 * binding framework asks a mapper for. getDataBinder first turns the resource id into a local
 * number from 1 to 36 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag
 * equals the expected "layout/<name>_0" string and builds the binding class for that number.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * turns a binding variable id into its name. All tables are static, filled once when their class
 * is initialized, and only read afterwards.
 */
package com.albevio.questionjournal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevio.questionjournal.databinding.ActivityAnswerBindingImpl;
import com.albevio.questionjournal.databinding.ActivityCommentBindingImpl;
import com.albevio.questionjournal.databinding.ActivityDrawerBindingImpl;
import com.albevio.questionjournal.databinding.ActivityForgetpassBindingImpl;
import com.albevio.questionjournal.databinding.ActivityImageviewBindingImpl;
import com.albevio.questionjournal.databinding.ActivityLoginBindingImpl;
import com.albevio.questionjournal.databinding.ActivityMainBindingImpl;
import com.albevio.questionjournal.databinding.ActivityNotificationsBindingImpl;
import com.albevio.questionjournal.databinding.ActivityProVersionBindingImpl;
import com.albevio.questionjournal.databinding.ActivityReportsListBindingImpl;
import com.albevio.questionjournal.databinding.ActivityRestoreListBindingImpl;
import com.albevio.questionjournal.databinding.ActivitySettingsBindingImpl;
import com.albevio.questionjournal.databinding.ActivityShareBindingImpl;
import com.albevio.questionjournal.databinding.ActivitySharequesBindingImpl;
import com.albevio.questionjournal.databinding.ActivitySignupBindingImpl;
import com.albevio.questionjournal.databinding.ActivitySplashBindingImpl;
import com.albevio.questionjournal.databinding.ActivityViewBindingImpl;
import com.albevio.questionjournal.databinding.ActivityViewprofileBindingImpl;
import com.albevio.questionjournal.databinding.AlertDialogBackupBindingImpl;
import com.albevio.questionjournal.databinding.DialogBackupBindingImpl;
import com.albevio.questionjournal.databinding.DialogEditprofileBindingImpl;
import com.albevio.questionjournal.databinding.FragmentPostsBindingImpl;
import com.albevio.questionjournal.databinding.FragmentQdairyBindingImpl;
import com.albevio.questionjournal.databinding.ItemPostsBindingImpl;
import com.albevio.questionjournal.databinding.ItemQuestionsBindingImpl;
import com.albevio.questionjournal.databinding.ItemSelectImageBindingImpl;
import com.albevio.questionjournal.databinding.QuestionCommunityBindingImpl;
import com.albevio.questionjournal.databinding.RoNotificationlistBindingImpl;
import com.albevio.questionjournal.databinding.RowAdsLayoutBindingImpl;
import com.albevio.questionjournal.databinding.RowCommentLayoutBindingImpl;
import com.albevio.questionjournal.databinding.RowImagesLayoutBindingImpl;
import com.albevio.questionjournal.databinding.RowPostAdsLayoutBindingImpl;
import com.albevio.questionjournal.databinding.RowPostsLayoutBindingImpl;
import com.albevio.questionjournal.databinding.RowQuestionLayoutBindingImpl;
import com.albevio.questionjournal.databinding.RowReplyLayoutBindingImpl;
import com.albevio.questionjournal.databinding.UserProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout can be bound only if it appears in three places: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, and a switch case whose tag string also appears in
 * InnerLayoutIdLookup. Adding or renaming a layout means editing all of them together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYANSWER = 1;

  private static final int LAYOUT_ACTIVITYCOMMENT = 2;

  private static final int LAYOUT_ACTIVITYDRAWER = 3;

  private static final int LAYOUT_ACTIVITYFORGETPASS = 4;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 8;

  private static final int LAYOUT_ACTIVITYPROVERSION = 9;

  private static final int LAYOUT_ACTIVITYREPORTSLIST = 10;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYSHARE = 13;

  private static final int LAYOUT_ACTIVITYSHAREQUES = 14;

  private static final int LAYOUT_ACTIVITYSIGNUP = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYVIEW = 17;

  private static final int LAYOUT_ACTIVITYVIEWPROFILE = 18;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 19;

  private static final int LAYOUT_DIALOGBACKUP = 20;

  private static final int LAYOUT_DIALOGEDITPROFILE = 21;

  private static final int LAYOUT_FRAGMENTPOSTS = 22;

  private static final int LAYOUT_FRAGMENTQDAIRY = 23;

  private static final int LAYOUT_ITEMPOSTS = 24;

  private static final int LAYOUT_ITEMQUESTIONS = 25;

  private static final int LAYOUT_ITEMSELECTIMAGE = 26;

  private static final int LAYOUT_QUESTIONCOMMUNITY = 27;

  private static final int LAYOUT_RONOTIFICATIONLIST = 28;

  private static final int LAYOUT_ROWADSLAYOUT = 29;

  private static final int LAYOUT_ROWCOMMENTLAYOUT = 30;

  private static final int LAYOUT_ROWIMAGESLAYOUT = 31;

  private static final int LAYOUT_ROWPOSTADSLAYOUT = 32;

  private static final int LAYOUT_ROWPOSTSLAYOUT = 33;

  private static final int LAYOUT_ROWQUESTIONLAYOUT = 34;

  private static final int LAYOUT_ROWREPLYLAYOUT = 35;

  /**
   * The highest local number, 36, equals the entry count and the initial capacity used by both
   * lookup tables.
   */
  private static final int LAYOUT_USERPROFILE = 36;

  /**
   * Keyed by R.layout resource id with the local number as value. The capacity of 36 matches the
   * number of puts below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs one resource id with its local number. If a layout is missing here,
    // getDataBinder returns null for it even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpass, LAYOUT_ACTIVITYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imageview, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_list, LAYOUT_ACTIVITYREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shareques, LAYOUT_ACTIVITYSHAREQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view, LAYOUT_ACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewprofile, LAYOUT_ACTIVITYVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup, LAYOUT_DIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_editprofile, LAYOUT_DIALOGEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts, LAYOUT_FRAGMENTPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qdairy, LAYOUT_FRAGMENTQDAIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_posts, LAYOUT_ITEMPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questions, LAYOUT_ITEMQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_image, LAYOUT_ITEMSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_community, LAYOUT_QUESTIONCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ro_notificationlist, LAYOUT_RONOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ads_layout, LAYOUT_ROWADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_layout, LAYOUT_ROWCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_images_layout, LAYOUT_ROWIMAGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_ads_layout, LAYOUT_ROWPOSTADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_posts_layout, LAYOUT_ROWPOSTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_question_layout, LAYOUT_ROWQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reply_layout, LAYOUT_ROWREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile, LAYOUT_USERPROFILE);
  }

  /**
   * Returns null when layoutId is not in the table. Otherwise it throws a RuntimeException if the
   * view has no tag, or an IllegalArgumentException if the tag is not that layout's "_0" string.
   * For example, R.layout.activity_login maps to 6, and a tag of "layout/activity_login_0" then
   * yields a new ActivityLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0, which skips the whole block and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout variant the root view was inflated from. It is read only
      // after the id is known to belong here, so foreign views with no tag are not rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, with the "_0" suffix. A tag for any other
      // variant of the same layout, or for a different layout, ends in the case's throw instead of
      // a mismatched binding.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with equals, called on the constant so a
        // tag of any type can be compared, then construct the binding with the given component and
        // view.
        case  LAYOUT_ACTIVITYANSWER: {
          if("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWER: {
          if("layout/activity_drawer_0".equals(tag)) {
            return new ActivityDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASS: {
          if("layout/activity_forgetpass_0".equals(tag)) {
            return new ActivityForgetpassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEW: {
          if("layout/activity_imageview_0".equals(tag)) {
            return new ActivityImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        // The tag checked here keeps the underscore of the layout file name activity_pro_version,
        // unlike the constant's name.
        case  LAYOUT_ACTIVITYPROVERSION: {
          if("layout/activity_pro_version_0".equals(tag)) {
            return new ActivityProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSLIST: {
          if("layout/activity_reports_list_0".equals(tag)) {
            return new ActivityReportsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREQUES: {
          if("layout/activity_shareques_0".equals(tag)) {
            return new ActivitySharequesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shareques is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEW: {
          if("layout/activity_view_0".equals(tag)) {
            return new ActivityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPROFILE: {
          if("layout/activity_viewprofile_0".equals(tag)) {
            return new ActivityViewprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKUP: {
          if("layout/dialog_backup_0".equals(tag)) {
            return new DialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPROFILE: {
          if("layout/dialog_editprofile_0".equals(tag)) {
            return new DialogEditprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_editprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTS: {
          if("layout/fragment_posts_0".equals(tag)) {
            return new FragmentPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_posts is invalid. Received: " + tag);
        }
        // The layout resource and its tag spell the name qdairy, and the binding class follows
        // that spelling.
        case  LAYOUT_FRAGMENTQDAIRY: {
          if("layout/fragment_qdairy_0".equals(tag)) {
            return new FragmentQdairyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qdairy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTS: {
          if("layout/item_posts_0".equals(tag)) {
            return new ItemPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONS: {
          if("layout/item_questions_0".equals(tag)) {
            return new ItemQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIMAGE: {
          if("layout/item_select_image_0".equals(tag)) {
            return new ItemSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONCOMMUNITY: {
          if("layout/question_community_0".equals(tag)) {
            return new QuestionCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_community is invalid. Received: " + tag);
        }
        case  LAYOUT_RONOTIFICATIONLIST: {
          if("layout/ro_notificationlist_0".equals(tag)) {
            return new RoNotificationlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ro_notificationlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADSLAYOUT: {
          if("layout/row_ads_layout_0".equals(tag)) {
            return new RowAdsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ads_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENTLAYOUT: {
          if("layout/row_comment_layout_0".equals(tag)) {
            return new RowCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGESLAYOUT: {
          if("layout/row_images_layout_0".equals(tag)) {
            return new RowImagesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_images_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOSTADSLAYOUT: {
          if("layout/row_post_ads_layout_0".equals(tag)) {
            return new RowPostAdsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_post_ads_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOSTSLAYOUT: {
          if("layout/row_posts_layout_0".equals(tag)) {
            return new RowPostsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_posts_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUESTIONLAYOUT: {
          if("layout/row_question_layout_0".equals(tag)) {
            return new RowQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREPLYLAYOUT: {
          if("layout/row_reply_layout_0".equals(tag)) {
            return new RowReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_reply_layout is invalid. Received: " + tag);
        }
        // Last case. Together the cases cover every number from 1 to 36 that the lookup can
        // return, so a known id always either returns a binding or throws.
        case  LAYOUT_USERPROFILE: {
          if("layout/user_profile_0".equals(tag)) {
            return new UserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Since every local
    // number has a case, no known id gets here.
    return null;
  }

  /**
   * Form used for layouts whose root is several views. A null or empty array returns null at once.
   * For a known id it insists that the first view has a tag, but because no layout here is handled
   * in multi-root form, it then returns null anyway.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its resource id. A null or
   * unrecognized tag gives 0. For example, "layout/activity_main_0" gives R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the value is held as an Integer and tested
    // before unboxing, which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. SparseArray.get returns null for an id with no
   * entry, so any value other than 0, 1 or 2 gives null. For example, 2 gives "model".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. Its only element is a fresh instance of the
   * androidx base adapters mapper, which the framework can consult for ids this class does not
   * know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when the class is first used, which is the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data binding library's "_all" entry. Ids 1 and 2 name the two binding
      // variables that layouts in this module can declare.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "model");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call. Its keys must stay character-for-character
   * identical to the strings tested in getDataBinder's cases, or the two directions of lookup
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 36 equals the number of entries. With the default load factor the map can still
     * resize once as the last entries go in, which affects only speed, not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is a layout's "_0" tag and each value is the same resource id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag maps back to the id whose case expects it.
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_drawer_0", R.layout.activity_drawer);
      sKeys.put("layout/activity_forgetpass_0", R.layout.activity_forgetpass);
      sKeys.put("layout/activity_imageview_0", R.layout.activity_imageview);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      sKeys.put("layout/activity_reports_list_0", R.layout.activity_reports_list);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_shareques_0", R.layout.activity_shareques);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_view_0", R.layout.activity_view);
      sKeys.put("layout/activity_viewprofile_0", R.layout.activity_viewprofile);
      sKeys.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
      sKeys.put("layout/dialog_backup_0", R.layout.dialog_backup);
      sKeys.put("layout/dialog_editprofile_0", R.layout.dialog_editprofile);
      sKeys.put("layout/fragment_posts_0", R.layout.fragment_posts);
      sKeys.put("layout/fragment_qdairy_0", R.layout.fragment_qdairy);
      sKeys.put("layout/item_posts_0", R.layout.item_posts);
      sKeys.put("layout/item_questions_0", R.layout.item_questions);
      sKeys.put("layout/item_select_image_0", R.layout.item_select_image);
      sKeys.put("layout/question_community_0", R.layout.question_community);
      sKeys.put("layout/ro_notificationlist_0", R.layout.ro_notificationlist);
      sKeys.put("layout/row_ads_layout_0", R.layout.row_ads_layout);
      sKeys.put("layout/row_comment_layout_0", R.layout.row_comment_layout);
      sKeys.put("layout/row_images_layout_0", R.layout.row_images_layout);
      sKeys.put("layout/row_post_ads_layout_0", R.layout.row_post_ads_layout);
      sKeys.put("layout/row_posts_layout_0", R.layout.row_posts_layout);
      sKeys.put("layout/row_question_layout_0", R.layout.row_question_layout);
      sKeys.put("layout/row_reply_layout_0", R.layout.row_reply_layout);
      // Last entry. The 36 entries here match, one for one, the 36 puts in the static block at the
      // top of the class.
      sKeys.put("layout/user_profile_0", R.layout.user_profile);
    }
  }
}
