package com.example.poetrymodule.fragment

import android.media.MediaPlayer
import android.text.Html
import com.blankj.utilcode.util.ToastUtils
import com.example.base.BaseFragment
import com.example.poetrymodule.R
import com.example.poetrymodule.databinding.FragmentGuessPoetryBinding
import com.example.poetrymodule.model.DataParseModel

import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class GuessPoetryFragment :
    BaseFragment<FragmentGuessPoetryBinding>(R.layout.fragment_guess_poetry) {

    private val appScope = CoroutineScope(Dispatchers.Main)
    private val ran = Random()
    private val viewModel by lazy { getActivityScopeViewModel(DataParseModel::class.java) }
    private var rightAnswerText = ""
    private var mExtraAudioPlayer: MediaPlayer? = null

    interface AnswerCallback {
        fun onAnswer(answer: String)
    }

    /**
     * Picks a random two-character answer that ends just before index end. end runs from 2 to
     * length - 2, or is 2 for a two-character text, so the last character is never chosen. Text
     * shorter than two characters makes Random.nextInt throw. If any picked character is
     * punctuation or a line break, a whole new position is drawn.
     */
    private fun getAnswer(spanned: String, callback: AnswerCallback?) {
        var end = nextInt(spanned.length - 1)
        if (end == 0 || end == 1) {
            end = 2
        }
        val answer = spanned.substring(end - 2, end)
        for (i in answer.indices) {
            val block = Character.UnicodeBlock.of(answer[i])
            if (block == Character.UnicodeBlock.GENERAL_PUNCTUATION // 常规标点
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION // （中日韩）符号和标点
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS // 半宽和全宽窗体
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS // （中日韩）兼容格式
                || block == Character.UnicodeBlock.VERTICAL_FORMS // 竖排格式
                || Character.isWhitespace(answer[i])
            ) {
                getAnswer(spanned, callback)
                return
            }
        }
        callback?.onAnswer(answer)
    }

    /**
     * Poems longer than 40 rendered characters are skipped by advancing the point and retrying.
     * Only a correct guess counts and moves on; otherwise the current poem is shown again with a
     * fresh blank. After the last poem the first one comes again.
     */
    private fun getDataUpdateLayout(isGuess: Boolean) {
        binding.editAnswer.setText("")
        if (isGuess) {
            viewModel.addGuessPoetryNum()
            viewModel.showGuessPoetryPoint += 1
        }
        if (viewModel.showGuessPoetryPoint >= viewModel.poetryList.size) {
            viewModel.showGuessPoetryPoint = 0
        }
        val poetryInfo = viewModel.poetryList[viewModel.showGuessPoetryPoint]
        val spanned = Html.fromHtml(poetryInfo.cont)
        if (spanned.length > 40) {
            viewModel.showGuessPoetryPoint += 1
            getDataUpdateLayout(false)
        } else {
            binding.nameText.text = poetryInfo.name_str
            binding.authorText.text = poetryInfo.author

            getAnswer(spanned.toString(),
                object : AnswerCallback {
                    override fun onAnswer(answer: String) {
                        rightAnswerText = answer
                        // Every occurrence of the answer pair in the text is blanked, not only the
                        // chosen one.
                        binding.contentText.text = spanned.toString()
                            .replace(answer, "_ _")
                    }
                })
        }
        binding.title.text = "第" + viewModel.guessPoetryNum + "首诗"
    }

    private fun playGuessRightSound() {
        // The previous player is released first so repeated taps don't keep several players alive.
        mExtraAudioPlayer?.release()
        mExtraAudioPlayer = MediaPlayer.create(context, R.raw.guess_right)
        mExtraAudioPlayer?.start()
    }

    private fun playGuessWrongSound() {
        mExtraAudioPlayer?.release()
        mExtraAudioPlayer = MediaPlayer.create(context, R.raw.guess_wrong)
        mExtraAudioPlayer?.start()
    }

    override fun initData() {
        viewModel.initJsonData(requireContext())
        viewModel.readPoetryFileResult.observe(this) {
            if (it) {
                getDataUpdateLayout(false)
            }
        }
    }

    override fun initView() {
        binding.changeGroupBtn.setOnClickListener {
            // Exact match, so surrounding spaces make the answer wrong.
            if (binding.editAnswer.text.toString() == rightAnswerText) {
                playGuessRightSound()
                getDataUpdateLayout(true)
            } else {
                ToastUtils.showShort("错误请重试")
                playGuessWrongSound()
            }
        }
    }

    /**
     * maxValue must be positive; the result is 0 up to maxValue - 1.
     */
    fun nextInt(maxValue: Int): Int {
        return ran.nextInt(maxValue)
    }

    override fun onDestroy() {
        super.onDestroy()
        mExtraAudioPlayer?.release()
    }
}
