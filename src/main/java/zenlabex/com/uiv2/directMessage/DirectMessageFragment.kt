/*
 * Shows a chat screen with a fixed sample conversation, a back button and a send button that only
 * shows a toast. onViewCreated wires up the buttons, builds a hardcoded message list and hands it,
 * together with a fixed support user, to the adapter in a vertical list. Nothing is loaded from or
 * sent to a server here. The binding is inflated in onCreateView, which the lifecycle always runs
 * before onViewCreated.
 */
package zenlabex.com.uiv2.directMessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import zenlabex.com.adapters.DirectMessageRVAdapter
import zenlabex.com.data.model.DirectMessage
import zenlabex.com.data.model.user.User
import zenlabex.com.databinding.FragmentDirectMessageBinding

class DirectMessageFragment : Fragment() {

    private lateinit var binding: FragmentDirectMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDirectMessageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.setOnClickListener {
            // Returns to the previous destination in the navigation graph that hosts this
            // fragment.
            findNavController().navigateUp()
        }

        binding.btnSendMessage.setOnClickListener {
            // Only shows a toast; no message is added to the list and the adapter is not updated.
            Toast.makeText(context, "ارسال پیام", Toast.LENGTH_SHORT).show()
        }


        // Sample messages in display order. Each uses id 0 and the same two trailing strings.
        // Apart from the text, only the final Boolean varies: four entries are true and two are
        // false.
        val directMessageList  = ArrayList<DirectMessage>()
        directMessageList.add(
            DirectMessage(
                0,
                "اینم کلا میگه انتی ویروس\n" +
                        "روبیکا رو هم ویروس تشخیص  داده😃",
                "category",
                "اینستاگرام",
                true
            )
        )
        directMessageList.add(
            DirectMessage(
                0,
                "کلوو هستن ! \n" +
                        "کلو نشیم صلوات !",
                "category",
                "اینستاگرام",
                true
            )
        )
        directMessageList.add(
            DirectMessage(
                0,
                "بزارید ارورش بیاد فایربیس بررسیش میکنم",
                "category",
                "اینستاگرام",
                false
            )
        )
        directMessageList.add(
            DirectMessage(
                0,
                "اکی",
                "category",
                "اینستاگرام",
                true
            )
        )
        directMessageList.add(
            DirectMessage(
                0,
                "کاری لازمه بگین ک بگم انجام بده",
                "category",
                "اینستاگرام",
                true
            )
        )
        directMessageList.add(
            DirectMessage(
                0,
                "نیازی نیست \n" +
                        "الان دیگه با یه نفر هم ارور ثبت میشه",
                "category",
                "اینستاگرام",
                false
            )
        )



        // Vertical and not reversed, so the first message added appears at the top.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvMessages.layoutManager = layoutManager

        // A fixed user with zero ids and no values besides the display name, passed to the adapter
        // alongside the messages.
        val user = User(
            0,
            0,
            0,
            "پشتبانی بپز و بفروش",
            "",
            "",
            "",
            ""
        )

        val adapterMessages = DirectMessageRVAdapter(context, user, directMessageList)
        adapterMessages.setOnItemClickListener(object : DirectMessageRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, message: DirectMessage?) {
                // The listener gives a nullable message, and the ?. call passes null on to the
                // toast instead of throwing.
                Toast.makeText(context, message?.message, Toast.LENGTH_SHORT).show()
            }
        })

        binding.rvMessages.adapter = adapterMessages


    }
}
