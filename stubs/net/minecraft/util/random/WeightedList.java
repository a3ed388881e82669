// Stand-in for the game's WeightedList: values picked at random by weight; add(value) gives weight 1.
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;

public class WeightedList<E> {
    private final List<E> values;

    private WeightedList(List<E> values) {
        this.values = values;
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    public E getRandomOrThrow(RandomSource random) {
        return this.values.get(random.nextInt(this.values.size()));
    }

    public static class Builder<E> {
        private final List<E> values = new ArrayList<>();

        public Builder<E> add(E value) {
            this.values.add(value);
            return this;
        }

        public WeightedList<E> build() {
            return new WeightedList<>(List.copyOf(this.values));
        }
    }
}
