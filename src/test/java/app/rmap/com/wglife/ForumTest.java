/*
 * Robolectric tests that drive the forum screens through the AppHost helpers. The private helpers
 * chain into one path: write fills and sends the post form from the main screen, theme and myPosts
 * open a post list from the community or profile tab, row polls a screen's list for a text, open
 * taps that row and waits for the detail, and more opens a row's bottom sheet. Every test but the
 * last starts with AppHost.login(), and later steps reuse screens that earlier steps left open.
 */
package app.rmap.com.wglife;

import static app.rmap.com.wglife.AppHost.app;
import static app.rmap.com.wglife.AppHost.assertShows;
import static app.rmap.com.wglife.AppHost.await;
import static app.rmap.com.wglife.AppHost.choose;
import static app.rmap.com.wglife.AppHost.clickItem;
import static app.rmap.com.wglife.AppHost.dialog;
import static app.rmap.com.wglife.AppHost.find;
import static app.rmap.com.wglife.AppHost.next;
import static app.rmap.com.wglife.AppHost.shows;
import static app.rmap.com.wglife.AppHost.tab;
import static app.rmap.com.wglife.AppHost.tap;
import static app.rmap.com.wglife.AppHost.texts;
import static app.rmap.com.wglife.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rmap.com.wglife.mvp.forum.ForumCommentListActivity;
import app.rmap.com.wglife.mvp.forum.ForumPostApplyActivity;
import app.rmap.com.wglife.mvp.forum.ForumPostDetailActivity;
import app.rmap.com.wglife.mvp.forum.ForumPostDraftListActivity;
import app.rmap.com.wglife.mvp.forum.ForumPostListActivity;
import app.rmap.com.wglife.mvp.forum.ForumReportApplyActivity;
import app.rmap.com.wglife.mvp.view.ForumECActivity;
import app.rmap.com.wglife.mvp.view.MainActivity;
import app.rmap.com.wglife.mvp.view.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    // the themes: the community tab's grid (我有需求, 我有时间, 我有经验, 我有知识, 我啥都能) and the post form's tags
    // (我有经验, 我有时间, 我有需求, 我有知识, 我啥都能) list them in different orders

    /** writes a post from the main screen's write button and publishes it or keeps it as a draft */
    private static void write(MainActivity main, String content, int tag, String how) {
        // The tag is a position in the post form's order, so 1 means 我有时间 and 2 means 我有需求.
        tap(main, R.id.m_write);
        ForumPostApplyActivity form = next(ForumPostApplyActivity.class);
        type(form, R.id.m_content, content);
        clickItem((RecyclerView) form.findViewById(R.id.rv_tag), tag);
        tap(form, R.id.header_layout_rightview_container);
        // The dialog first asks how to save (publish or draft), then asks for confirmation.
        choose(how, "确定");
        await(() -> dialog().contains("保存成功"));
        // The helper returns only after the form closes, so the caller goes on from the main
        // screen.
        await(form::isFinishing);
    }

    private static ForumPostListActivity theme(MainActivity main, int position) {
        // The position follows the grid's order, not the form's: 0 is 我有需求, 1 is 我有时间 and 3 is
        // 我有知识.
        clickItem((RecyclerView) tab(main, 2).findViewById(R.id.rv_bottom), position);
        return next(ForumPostListActivity.class);
    }

    private static ForumPostListActivity myPosts(MainActivity main) {
        tap(tab(main, 3).findViewById(R.id.mprocenter_ll_post));
        return next(ForumPostListActivity.class);
    }

    /** the row of the screen's list that shows the text, once it is there */
    private static View row(android.app.Activity screen, String text) {
        RecyclerView list = AppHost.list(screen);
        // A one-element array lets the polling lambda hand the matching row back, because the
        // lambda cannot assign a local variable.
        View[] found = new View[1];
        await(() -> {
            // Only rows that are currently attached as children are searched, and a substring
            // match is enough, so a shortened text finds its full post.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).toString().contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static ForumPostDetailActivity open(android.app.Activity list, String text) {
        tap(row(list, text));
        ForumPostDetailActivity detail = next(ForumPostDetailActivity.class);
        // The list's own row is waited on here too, so the method returns only after the detail
        // has loaded the post.
        row(detail, text);
        return detail;
    }

    /** taps "more" in the row and answers the sheet that it opens */
    private static void more(android.app.Activity screen, String text) {
        tap(row(screen, text).findViewById(R.id.post_more));
        // The sheet must already be expanded at this point, because callers tap its buttons
        // straight away.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.from(screen.findViewById(R.id.more_sheet)).getState());
    }

    @Test
    public void aNewPostShowsUnderItsThemeAndTakesComments() {
        MainActivity main = AppHost.login();
        write(main, "周日上午有空，可帮邻居照看小孩", 1, "直接发布");
        ForumPostListActivity time = theme(main, 1);
        assertShows(time, "我有时间");
        ForumPostDetailActivity detail = open(time, "周日上午有空");
        // A post from another theme must stay out of this theme's list.
        assertFalse(shows(time, "周六早上7点东门集合"));

        tap(detail, R.id.follow_submit);
        // An empty comment is refused before any text is typed.
        await(() -> dialog().contains("请填写内容"));
        type(detail, R.id.follow_content, "谢谢，我家正需要");
        tap(detail, R.id.follow_submit);
        row(detail, "谢谢，我家正需要");
        // The comment counter goes from 0 to 1, and the input field is then expected to be
        // cleared.
        await(() -> "1".equals(((TextView) detail.findViewById(R.id.post_comments_number)).getText().toString()));
        assertEquals("", ((TextView) detail.findViewById(R.id.follow_content)).getText().toString());
    }

    @Test
    public void aDraftStaysOutOfItsThemeUntilPublished() {
        MainActivity main = AppHost.login();
        write(main, "二手婴儿车转让", 2, "保存草稿");
        ForumPostListActivity need = theme(main, 0);
        // The test waits until the list has either loaded rows or shown its empty placeholder, so
        // the next check cannot pass just because nothing has loaded yet.
        await(() -> AppHost.list(need).getAdapter().getItemCount() > 0 || shows(need, "暂无数据"));
        assertFalse(shows(need, "二手婴儿车转让"));

        tap(tab(main, 3).findViewById(R.id.mprocenter_ll_draft));
        ForumPostDraftListActivity drafts = next(ForumPostDraftListActivity.class);
        // Publishing is done from the draft's own row.
        tap(find(row(drafts, "二手婴儿车转让"), "发布"));
        await(() -> dialog().contains("保存成功"));
        // Once the only draft is published, the draft list is empty.
        await(() -> shows(drafts, "暂无数据"));
        row(theme(main, 0), "二手婴儿车转让");
    }

    @Test
    public void theOwnerDeletesHisCommentAndHisPostFromTheirMoreSheets() {
        MainActivity main = AppHost.login();
        write(main, "旧书柜免费送，自提", 4, "直接发布");
        ForumPostListActivity mine = myPosts(main);
        ForumPostDetailActivity detail = open(mine, "旧书柜免费送");
        type(detail, R.id.follow_content, "周末来搬");
        tap(detail, R.id.follow_submit);
        row(detail, "周末来搬");

        // The comments list is reached from the profile tab while the post list stays open behind
        // it.
        tap(tab(main, 3).findViewById(R.id.mprocenter_ll_talks));
        ForumCommentListActivity comments = next(ForumCommentListActivity.class);
        more(comments, "周末来搬");
        tap(comments, R.id.m_delete_sheet);
        await(() -> dialog().contains("删除成功"));
        await(() -> !shows(comments, "周末来搬"));

        // The post list opened at the start of the test is still open and is used again here.
        more(mine, "旧书柜免费送");
        tap(mine, R.id.m_delete_sheet);
        await(() -> dialog().contains("删除成功"));
        await(() -> !shows(mine, "旧书柜免费送"));
    }

    @Test
    public void anotherResidentsPostCannotBeDeleted() {
        ForumPostListActivity knowledge = theme(AppHost.login(), 3);
        // This post is already on the backend and is not the logged-in user's own post.
        more(knowledge, "电梯运行中请勿倚靠轿门");
        tap(knowledge, R.id.m_delete_sheet);
        await(() -> dialog().contains("只能删除自己的帖子"));
        // The refusal leaves the post in the list.
        assertShows(knowledge, "电梯运行中请勿倚靠轿门");
    }

    @Test
    public void aReportNeedsAReasonAndATypeAndReachesPostsAndComments() {
        MainActivity main = AppHost.login();
        ForumPostDetailActivity post = open(theme(main, 3), "电梯运行中请勿倚靠轿门");
        more(post, "电梯运行中请勿倚靠轿门");
        tap(post, R.id.m_report_sheet);
        ForumReportApplyActivity report = next(ForumReportApplyActivity.class);
        // The header names the author and says whether a post or a comment is reported, as the
        // check at the comment report shows.
        assertShows(report, "举报物业客服的帖子:");
        tap(report, R.id.m_submit);
        // The content is checked before the type, so each refusal comes one at a time.
        await(() -> dialog().contains("内容不能为空"));
        type(report, R.id.m_content, "与小区无关的广告");
        tap(report, R.id.m_submit);
        await(() -> dialog().contains("请选择类型"));
        clickItem((RecyclerView) report.findViewById(R.id.rv_tag), 0);
        tap(report, R.id.m_submit);
        await(() -> dialog().contains("提交成功"));
        await(report::isFinishing);

        ForumPostDetailActivity commented = open(theme(main, 2), "周六早上7点东门集合");
        // The row is found by the comment's text, so the sheet reports the comment, not the post.
        more(commented, "算我一个");
        tap(commented, R.id.m_report_sheet);
        ForumReportApplyActivity comment = next(ForumReportApplyActivity.class);
        assertShows(comment, "举报物业客服的评论:");
        clickItem((RecyclerView) comment.findViewById(R.id.rv_tag), 1);
        type(comment, R.id.m_content, "言语不当");
        tap(comment, R.id.m_submit);
        await(() -> dialog().contains("提交成功"));
    }

    @Test
    public void anEmptyPostOrOneWithoutThemeIsRefused() {
        MainActivity main = AppHost.login();
        tap(main, R.id.m_write);
        ForumPostApplyActivity form = next(ForumPostApplyActivity.class);
        tap(form, R.id.header_layout_rightview_container);
        await(() -> dialog().contains("内容不能为空"));
        type(form, R.id.m_content, "求推荐靠谱的家电维修");
        tap(form, R.id.header_layout_rightview_container);
        await(() -> dialog().contains("请选择帖子分类"));
        // After either refusal the form stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void theEntertainmentScreenListsThePublishedPosts() {
        // nothing in the app opens this screen: it is shown as its manifest entry allows
        AppHost.serve();
        // The app has no login here; only the backend is started.
        ForumECActivity screen = AppHost.show(ForumECActivity.class, new Intent(app(), ForumECActivity.class));
        await(() -> shows(screen, "周末一起去奥森跑步吗"));
        assertTrue(shows(screen, "电梯安全乘坐小知识"));
        // its twin screen lists the same posts
        StartActivity twin = AppHost.show(StartActivity.class, new Intent(app(), StartActivity.class));
        await(() -> shows(twin, "周末一起去奥森跑步吗"));
    }
}
