/*
 * Adds the eight routes of the "edition" group, all fragments, to the caller's route map. Six of
 * them declare extras, using the codes 4, 8 and 10. An extra name keeps the same code in every
 * route that declares it: "bean" is always 10 and "folderId" is always 4.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velsatra.easyprompt.edition.DeskEditionFragment;
import com.velsatra.easyprompt.edition.fragment.BrowserViewFragment;
import com.velsatra.easyprompt.edition.fragment.EditDeskEditionFragment;
import com.velsatra.easyprompt.edition.fragment.FolderFragment;
import com.velsatra.easyprompt.edition.fragment.PromptModeFragment;
import com.velsatra.easyprompt.edition.fragment.RecordingModeFragment;
import com.velsatra.easyprompt.edition.fragment.RecordingPreviewFragment;
import com.velsatra.easyprompt.edition.fragment.SearchFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$edition implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both extras here use code 8. A HashMap does not keep insertion order, so nothing may depend
    // on the order in which these two keys are walked.
    atlas.put("/edition/BrowserViewFragment", RouteMeta.build(RouteType.FRAGMENT, BrowserViewFragment.class, "/edition/browserviewfragment", "edition", new HashMap<String, Integer>() {{put("webUrl", 8); put("webName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/edition/DeskEditionFragment", RouteMeta.build(RouteType.FRAGMENT, DeskEditionFragment.class, "/edition/deskeditionfragment", "edition", null, -1, Integer.MIN_VALUE));
    // Combines the "bean" extra of the mode routes with the "folderId" extra of FolderFragment.
    // Each keeps the same code it has in those routes.
    atlas.put("/edition/EditDeskEditionFragment", RouteMeta.build(RouteType.FRAGMENT, EditDeskEditionFragment.class, "/edition/editdeskeditionfragment", "edition", new HashMap<String, Integer>() {{put("bean", 10); put("folderId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/edition/FolderFragment", RouteMeta.build(RouteType.FRAGMENT, FolderFragment.class, "/edition/folderfragment", "edition", new HashMap<String, Integer>() {{put("folderName", 8); put("folderId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/edition/PromptModeFragment", RouteMeta.build(RouteType.FRAGMENT, PromptModeFragment.class, "/edition/promptmodefragment", "edition", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/edition/RecordingModeFragment", RouteMeta.build(RouteType.FRAGMENT, RecordingModeFragment.class, "/edition/recordingmodefragment", "edition", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, Integer.MIN_VALUE));
    // The final pair of arguments, -1 and Integer.MIN_VALUE, fills the priority and extra slots of
    // RouteMeta.build. The same pair appears in every route of every group in these files.
    atlas.put("/edition/RecordingPreviewFragment", RouteMeta.build(RouteType.FRAGMENT, RecordingPreviewFragment.class, "/edition/recordingpreviewfragment", "edition", new HashMap<String, Integer>() {{put("videoPath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/edition/SearchFragment", RouteMeta.build(RouteType.FRAGMENT, SearchFragment.class, "/edition/searchfragment", "edition", null, -1, Integer.MIN_VALUE));
  }
}
