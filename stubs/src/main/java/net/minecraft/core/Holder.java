// Host stand-in (Minecraft 1.20.1).
package net.minecraft.core;

public interface Holder<T> {

    T m_203334_();

    record Direct<T>(T value) implements Holder<T> {

        @Override
        public T m_203334_() { return value; }

        /**
         * Gives the bare value, while Minecraft's Direct prints Direct{value}.
         */
        @Override
        public String toString() { return String.valueOf(value); }
    }
}
