/*
 * Robolectric tests for the question-and-answer screens against the stub server, each run after
 * logging in. They cover the feed and asking a question, the member's own pages, favouriting and
 * liking, answering with a picture, and comments and replies. Each step acts on a screen, then
 * polls a list's row count or a server table's size until it reaches the expected value.
 */
package com.elvevo.android.android.ui.activity.faqs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.ui.activity.personal.FAQsActivity;
import com.elvevo.android.android.ui.fragment.FAQsFragment;
import com.elvevo.android.ui.activity.circle.AnswerDetailsActivity;
import com.elvevo.android.ui.activity.circle.CircleCommentActivity;
import com.elvevo.android.ui.activity.circle.ReleaseCircleActivity;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionsAndAnswersTest {
	ShopServer server;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		Stub.logIn();
	}

	/**
	 * Both helpers reach the plain ListView inside the pull-to-refresh view with id mListView,
	 * starting from a view or from an activity's decor view.
	 */
	private static ListView list(View screen) {
		return ((PullToRefreshListView) screen.findViewById(R.id.mListView)).getRefreshableView();
	}

	private static ListView list(Activity screen) {
		return list(screen.getWindow().getDecorView());
	}

	/**
	 * Opens a question by its topicID extra and returns once at least one row shows, so callers
	 * can count rows.
	 */
	private static QuestionDetailsActivity question(String topicId) throws InterruptedException {
		QuestionDetailsActivity details = Robolectric.buildActivity(QuestionDetailsActivity.class,
				new Intent().putExtra("topicID", topicId)).setup().get();
		assertTrue(Stub.waitFor(() -> Stub.items(list(details)) > 0));
		return details;
	}

	@Test
	public void theFeedListsTheQuestionsAndAskingOneAddsIt() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get(); // nothing in the app hosts the feed
		// commitNow attaches the fragment before the wait below, so its first load starts at once;
		// the stub feed then shows three questions.
		host.getFragmentManager().beginTransaction().add(android.R.id.content, new FAQsFragment()).commitNow();
		assertTrue(Stub.waitFor(() -> Stub.items(list(host)) == 3));
		Stub.click(host, R.id.btn_ask_question);

		ReleaseCircleActivity ask = Robolectric.buildActivity(ReleaseCircleActivity.class,
				shadowOf(host).getNextStartedActivity()).setup().get();
		((EditText) ask.findViewById(R.id.et_title)).setText("狗狗能吃水果吗");
		Stub.click(ask, R.id.btn_right);
		// A title without detail is refused. The ask table grows from three to four rows only
		// after content and a picture are added.
		assertEquals("请填写详细内容", ShadowToast.getTextOfLatestToast());
		((EditText) ask.findViewById(R.id.et_content)).setText("苹果和香蕉可以喂吗？");
		Stub.pickPicture(ask, R.id.iv_add);
		Stub.click(ask, R.id.btn_right);
		assertTrue(Stub.waitFor(() -> server.table("ask").size() == 4));

		QuestionDetailsActivity details = Robolectric.buildActivity(QuestionDetailsActivity.class,
				new Intent().putExtra("topicID", server.table("ask").get(3).get("ask_id"))).setup().get();
		assertTrue(Stub.waitFor(() -> Stub.shows(details.iv_preview, Stub.PICTURE_WIDTH, Stub.PICTURE_HEIGHT)));
	}

	@Test
	public void myQuestionsAnswersAndFavouritesArePages() throws Exception {
		FAQsActivity mine = Robolectric.buildActivity(FAQsActivity.class).setup().get();
		ViewPager pages = mine.findViewById(R.id.viewPager);
		assertEquals(3, pages.getAdapter().getCount());
		assertTrue(Stub.waitFor(() -> Stub.items(list(pages.getChildAt(0))) == 2)); // my two questions

		FAQsActivity switched;
		// The favourites tab is tapped on a fresh screen while the server's lock is held, so the
		// reply for the first page can arrive only after the switch. The final count of one shows
		// that this late reply did not land in page 1's list.
		synchronized (server) { // the server answers once the tab has changed
			switched = Robolectric.buildActivity(FAQsActivity.class).setup().get();
			Stub.click(switched, R.id.tv_collect);
		}
		ListView kept = list(((ViewPager) switched.findViewById(R.id.viewPager)).getChildAt(1));
		assertTrue(Stub.waitFor(() -> Stub.items(kept) > 0));
		// Waiting for the first rows is not enough, because the late reply could still arrive; the
		// idle gives it time before the count is checked.
		Stub.idle(1000);
		assertEquals(1, Stub.items(kept)); // the question I keep, without my questions
	}

	@Test
	public void aQuestionIsFavouritedAndItsAnswerLiked() throws Exception {
		QuestionDetailsActivity details = question("1");
		assertEquals(2, Stub.items(list(details)));
		Stub.click(details, R.id.btn_collect);
		// A second ask_fav row after one tap shows that this favourite was stored.
		assertTrue(Stub.waitFor(() -> server.table("ask_fav").size() == 2));
		int likes = server.table("ask_zan").size();
		// The like is checked as one more row than the count read just before the tap, so earlier
		// likes do not matter.
		Stub.click(Stub.row(list(details), 1), R.id.btn_praise);
		assertTrue(Stub.waitFor(() -> server.table("ask_zan").size() == likes + 1));
	}

	@Test
	public void anAnswerWithAPictureShowsOnTheQuestion() throws Exception {
		QuestionDetailsActivity details = question("2");
		int before = Stub.items(list(details));
		Stub.click(details, R.id.btn_answer);
		ReplyQuestionActivity reply = Robolectric.buildActivity(ReplyQuestionActivity.class,
				shadowOf(details).getNextStartedActivity()).setup().get();
		Stub.click(reply, R.id.btn_right);
		// An empty answer is refused with a toast before the text and the picture are added.
		assertEquals("请填写回答内容", ShadowToast.getTextOfLatestToast());
		((EditText) reply.findViewById(R.id.et_answer)).setText("三针疫苗打完一周后就可以。");
		Stub.pickPicture(reply, R.id.iv_add_image);
		Stub.click(reply, R.id.btn_right);
		assertTrue(Stub.waitFor(reply::isFinishing));
		// Reopening question 2 loads its rows afresh, so the extra row comes from the server.
		assertEquals(before + 1, Stub.items(list(question("2"))));
	}

	@Test
	public void anAnswersCommentsAndATopicsReplies() throws Exception {
		AnswerDetailsActivity answer = Robolectric.buildActivity(AnswerDetailsActivity.class,
				new Intent().putExtra("answerID", "1")).setup().get();
		// Answer 1 shows one comment; sending another brings the ask_comment table to two rows.
		assertTrue(Stub.waitFor(() -> Stub.items(list(answer)) == 1));
		((EditText) answer.findViewById(R.id.et_comment)).setText("同问");
		Stub.click(answer, R.id.btn_send);
		assertTrue(Stub.waitFor(() -> server.table("ask_comment").size() == 2));

		CircleCommentActivity replies = Robolectric.buildActivity(CircleCommentActivity.class,
				new Intent().putExtra("topicid", "1")).setup().get();
		// Topic 1 shows two replies before the new one is sent and stored in ask_answer.
		assertTrue(Stub.waitFor(() -> Stub.items(list(replies)) == 2));
		((EditText) replies.findViewById(R.id.et_comment)).setText("我家也是这样");
		Thread.sleep(1000); // ClickUtil lets one tap through a second
		Stub.click(replies, R.id.btn_send);
		assertTrue(Stub.waitFor(() -> server.table("ask_answer").size() == 4));
	}
}
