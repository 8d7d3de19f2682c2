// Stand-in for ChatKit (com.github.stfalcon:chatkit): the author model of a chat message.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
